/*
 * Full-screen callback for MainActivity's interstitial that acts only on dismissal: it sets the
 * activity's interstitialAd to null so the shown ad isn't kept. The show and show-failure hooks do
 * nothing.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears MainActivity's interstitial reference when the ad is closed.
 */
public final class MainCloseCallback extends FullScreenContentCallback {
    public final MainActivity parent;


    public MainCloseCallback(MainActivity parent) {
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
