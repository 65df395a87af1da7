package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

/**
 * Empty callback passed to MobileAds.a in SpincircleActivity.onResume.
 */
public final class SpinAdCallback implements u3.b_2 {
    @Override
    public final void a() {

    }

}
