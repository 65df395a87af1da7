// Stand-in for the ad service's interstitial ad and its loader (no network).
package z3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 extends ads.FullScreenAd {
    /** Loads an ad and answers through the callback on the main looper. */
    public static void b(Context context, String unitId, p3.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.b(new p3.k_2("No ad unit id"));
            } else {
                callback.c(new a_2());
            }
        });
    }
}
