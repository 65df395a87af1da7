package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

/**
 * Empty callback passed to MobileAds.a in ShowDetailActivity.onResume.
 */
public final class ShowDetailAdCallback implements u3.b_2 {

    @Override
    public final void a() {

    }

}
