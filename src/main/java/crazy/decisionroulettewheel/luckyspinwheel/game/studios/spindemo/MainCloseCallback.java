package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import androidx.fragment.app.s_2;

/**
 * Clears MainActivity's interstitial reference when e() is called.
 */
public final class MainCloseCallback extends s_2 {
    public final MainActivity parent;


    public MainCloseCallback(MainActivity parent) {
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
