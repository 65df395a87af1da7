/*
 * Full-screen callback for the spin screen's ad that clears the activity's stored ad once the user
 * closes it; the failed and shown events do nothing.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final SpincircleActivity.SpinDialogHolder parent;

    public InterstitialDismissCallback(SpincircleActivity.SpinDialogHolder spinDialogHolder) {
        this.parent = spinDialogHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // With the field null, the listeners' null checks skip show until another ad is assigned.
        parent.activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
