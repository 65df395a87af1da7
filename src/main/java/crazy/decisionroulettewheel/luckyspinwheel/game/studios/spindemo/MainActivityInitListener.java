package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

/**
 * Empty callback passed from MainActivity.onResume. Calling it has no effect.
 */
public final class MainActivityInitListener implements u3.b_2 {
    @Override // u3.b_2
    public final void a() {
    }
}
