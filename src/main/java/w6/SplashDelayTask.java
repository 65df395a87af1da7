package w6;

import android.content.Intent;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SplashActivity;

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
