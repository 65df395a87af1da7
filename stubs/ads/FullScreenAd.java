// Stand-in for the ad service's full-screen (interstitial) ad: shown and closed at once.
package ads;

import android.app.Activity;

public class FullScreenAd {
    public androidx.fragment.app.s_2 callback;

    /** Sets the full-screen content callback. */
    public void c(androidx.fragment.app.s_2 callback) {
        this.callback = callback;
    }

    /** Reports the ad shown, then closed. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.g();
            callback.e();
        }
    }
}
