/*
 * Full-screen callback for the splash screen's ad: when the user closes the ad it opens
 * MainActivity and finishes the splash activity; failed and shown events are ignored.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialNavigateCallback extends FullScreenContentCallback {
    public final SplashActivity.SplashActivityHolder parent;

    public InterstitialNavigateCallback(SplashActivity.SplashActivityHolder splashActivityHolder) {
        this.parent = splashActivityHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(parent.activity, MainActivity.class);
        parent.activity.startActivity(intent);
        // Finishing the splash screen takes it off the back stack, so Back from MainActivity does
        // not return to it.
        parent.activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
