/*
 * Completion is ignored, so the splash requests its interstitial right away instead of waiting for
 * the SDK.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty callback passed to MobileAds.initialize in SplashActivity.onResume.
 */
public final class SplashAdCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {

    }

}
