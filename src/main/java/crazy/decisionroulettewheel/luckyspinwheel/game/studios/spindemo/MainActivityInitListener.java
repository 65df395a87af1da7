/*
 * Receives the Mobile Ads initialization result and does nothing with it.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainActivityInitListener implements OnInitializationCompleteListener {
    /**
     * The status is ignored, and ad requests elsewhere do not wait for this call.
     */
    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete() {
    }
}
