/*
 * Decides where the splash screen goes once its delay ends. It reads the activity's interstitialAd
 * field when it runs, not when it is posted, so an ad that finished loading during the delay is
 * the one shown.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.content.Intent;

/**
 * Runs when the splash time is up: shows the interstitial if one has loaded, whose close callback
 * opens the home screen; without one it opens the home screen itself.
 */
public final class SplashDelayTask implements Runnable {
    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
