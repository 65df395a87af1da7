// Stand-in for the ad service's SDK entry point (no network): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Initialises the ad SDK and reports completion at once. */
    public static void a(Context context, u3.b_2 listener) {
        listener.a();
    }
}
