package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import androidx.fragment.app.s_2;

/**
 * Clears the activity's interstitial in e(), so the next onResume requests a new one.
 */
public final class ShowDetailCloseCallback extends s_2 {
    public final ShowDetailActivity parent;


    public ShowDetailCloseCallback(ShowDetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void e() {
        parent.interstitialAd = null;
    }

    @Override
    public final void f() {

    }
}
