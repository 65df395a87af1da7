package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the activity's interstitial when the ad is closed, so the next onResume requests a new one.
 */
public final class ShowDetailCloseCallback extends FullScreenContentCallback {
    public final ShowDetailActivity parent;


    public ShowDetailCloseCallback(ShowDetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        parent.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {

    }
}
