// Stand-in for the ad service's banner view (no network): a plain placeholder of the ad size.
package p3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h_2 extends View {
    public String unitId;
    public f_2 size;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(f_2 size) {
        this.size = size;
        requestLayout();
    }

    /** Loads an ad: shows a solid grey placeholder. */
    public void b(e_2 request) {
        setBackgroundColor(Color.GRAY);
    }

    /** Destroys the banner (nothing to release). */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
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
