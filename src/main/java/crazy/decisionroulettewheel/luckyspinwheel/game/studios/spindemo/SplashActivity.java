package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import e.h_2;

import p3.k_2;

/**
 * Splash screen that runs SplashDelayTask after 5 seconds and requests an interstitial meanwhile.
 */
public class SplashActivity extends h_2 {
    public z3.a_2 interstitialAd;

    static {
        // Runs when the class is initialised, so the native library is loaded before
        // stringCrazyPrivacy can be called.
        System.loadLibrary("native-lib");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // 5000 ms= 5 sec
        new Handler().postDelayed(new SplashDelayTask(this), 5000);


    }

    /**
     * Implemented in native-lib; calling it without that library loaded throws
     * UnsatisfiedLinkError.
     */
    public native static String stringCrazyPrivacy();

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests an interstitial only when none is held; a failed request leaves the field null.
        if (interstitialAd == null) {
            MobileAds.a(this, new SplashAdCallback());

            // Create a new ad request builder.
            p3.e_2.a_2 builder = new p3.e_2.a_2();

// Build the ad request.
            p3.e_2 request = new p3.e_2(builder);
            z3.a_2.b(this, this.getResources().getString(R.string.Intrestial), request, new SplashActivityHolder(this) {
                // Called when an ad is successfully received.
                @Override
                public void c(Object ad) {
                    interstitialAd = (z3.a_2) ad;
                    interstitialAd.c(new InterstitialNavigateCallback(this));
                }

                // Called when an ad request failed.
                @Override
                public void b(k_2 adError) {
                    interstitialAd = null;
                }
            });
        }
    }

    /**
     * The interstitial's load callback, holding the splash for the ad's close callback.
     */
    public abstract static class SplashActivityHolder extends z3.b_2 {
        public final SplashActivity activity;

        public SplashActivityHolder(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
