package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import androidx.fragment.app.s_2;

public final class InterstitialDismissCallback extends s_2 {
    public final SpincircleActivity.SpinDialogHolder parent;

    public InterstitialDismissCallback(SpincircleActivity.SpinDialogHolder spinDialogHolder) {
        this.parent = spinDialogHolder;
    }

    @Override
    public final void e() {
        // The counter listeners check for null, so no ad is shown until a new one is assigned.
        parent.activity.interstitialAd = null;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }
}
