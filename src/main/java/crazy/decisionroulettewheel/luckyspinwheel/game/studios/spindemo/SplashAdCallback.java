package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

/**
 * Empty callback passed to MobileAds.a in SplashActivity.onResume.
 */
public final class SplashAdCallback implements u3.b_2 {

    @Override
    public final void a() {

    }

}
