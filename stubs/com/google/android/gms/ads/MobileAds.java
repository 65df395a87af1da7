// Stand-in for the ad service's SDK entry point (no network): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Initialises the ad SDK and reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called synchronously with no InitializationStatus, unlike the SDK.
        listener.onInitializationComplete();
    }
}
