/*
 * Splash screen: onCreate inflates its layout and posts a SplashDelayTask on a Handler tied to the
 * main thread, to run after a fixed delay. Each onResume with no interstitial held requests one. A
 * loaded ad gets an InterstitialNavigateCallback built from the SplashActivityHolder load
 * callback, which keeps a reference to this activity. A native library is loaded when the class is
 * first initialised, and it backs stringCrazyPrivacy.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    static {
        // Runs once at class initialisation, before any instance exists, so the native method is
        // bound from the start; a missing library throws UnsatisfiedLinkError here.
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
     * Implemented in native-lib and callable without an instance.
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
        // An interstitial is requested only while none is held; a failed load leaves the field
        // null for the next onResume to retry.
        if (interstitialAd == null) {
            MobileAds.initialize(this, new SplashAdCallback());

            // Create a new ad request builder.
            AdRequest.Builder builder = new AdRequest.Builder();

// Build the ad request.
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(this, this.getResources().getString(R.string.Intrestial), request, new SplashActivityHolder(this) {
                // Called when an ad is successfully received.
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    // Here "this" is the SplashActivityHolder, whose activity field gives the
                    // close callback this screen.
                    interstitialAd.setFullScreenContentCallback(new InterstitialNavigateCallback(this));
                }

                // Called when an ad request failed.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    interstitialAd = null;
                }
            });
        }
    }

    /**
     * The interstitial's load callback, holding the splash for the ad's close callback.
     */
    public abstract static class SplashActivityHolder extends InterstitialAdLoadCallback {
        public final SplashActivity activity;

        public SplashActivityHolder(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
