// Stand-in for the ad service's banner view (no network): a plain placeholder of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    public String unitId;
    public AdSize size;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
        requestLayout();
    }

    /** Loads an ad: shows a solid grey placeholder. */
    public void loadAd(AdRequest request) {
        // Ignores the request and the unit id, whereas the SDK fetches an ad and reports the
        // result to its listener.
        setBackgroundColor(Color.GRAY);
    }

    /** Destroys the banner (nothing to release). */
    public void destroy() {
    }

    /** Pauses the banner. */
    public void pause() {
    }

    /** Resumes the banner. */
    public void resume() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (size == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
    }
}
