/*
 * Closes the spin result dialog without saving the result. The click is counted toward the same
 * persisted "count" used by the other result buttons, and every third click shows the activity's
 * interstitial ad. It then stops the spin music if it is still playing. All state lives on the
 * SpincircleActivity reached through parent.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ResultDismissClickListener implements View.OnClickListener {
    public final SpincircleActivity.SpinActivityHolder parent;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpincircleActivity spinCircle = this.parent.activity;
        spinCircle.launchCount++;
        spinCircle.prefsEditor.putInt("count", spinCircle.launchCount);
        this.parent.activity.prefsEditor.commit();
        // Every third result shows the full-screen ad, if one is loaded.
        if (this.parent.activity.launchCount == 3) {
            SpincircleActivity spinCircle2 = this.parent.activity;
            // Resetting before the ad is shown starts the next cycle, so the count runs 1, 2, 3
            // and then back to 0.
            spinCircle2.launchCount = 0;
            spinCircle2.prefsEditor.putInt("count", 0);
            this.parent.activity.prefsEditor.commit();
            InterstitialAd interstitialAd = spinCircle2.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(spinCircle2);
            }
        }
        this.parent.activity.dialog.dismiss();
        if (this.parent.activity.mediaPlayer.isPlaying()) {
            this.parent.activity.mediaPlayer.stop();
        }
    }

    public ResultDismissClickListener(SpincircleActivity.SpinActivityHolder spinActivityHolder) {
        this.parent = spinActivityHolder;
    }
}
