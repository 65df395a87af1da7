/*
 * Completion is ignored, so ShowDetailActivity requests its interstitial without waiting for the
 * SDK to finish starting.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty callback passed to MobileAds.initialize in ShowDetailActivity.onResume.
 */
public final class ShowDetailAdCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {

    }

}
