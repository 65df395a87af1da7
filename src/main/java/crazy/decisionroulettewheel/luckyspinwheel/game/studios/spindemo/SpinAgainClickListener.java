/*
 * Handles the spin-again button on the result dialog. It counts the click toward the persisted ad
 * counter, may show the interstitial, cancels the dialog and stops the music. It then starts a new
 * spin of the pie view toward a random index drawn from the size of the activity's displayItems
 * list.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.view.View;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin.PielView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Random;

public final class SpinAgainClickListener implements View.OnClickListener {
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
            spinCircle2.launchCount = 0;
            spinCircle2.prefsEditor.putInt("count", 0);
            this.parent.activity.prefsEditor.commit();
            InterstitialAd interstitialAd = spinCircle2.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(spinCircle2);
            }
        }
        // On an Android Dialog, cancel also fires any cancel listener before dismissing.
        this.parent.activity.dialog.cancel();
        if (this.parent.activity.mediaPlayer.isPlaying()) {
            this.parent.activity.mediaPlayer.stop();
        }
        // Needs at least one display item, because nextInt throws for a bound of zero or less.
        // With 6 items the index is 0 to 5.
        int nextInt = new Random().nextInt(0 + this.parent.activity.displayItems.size()) + 0;
        PielView mPie = this.parent.activity.wheelView.pielView;
        // nextInt() can be negative and the product can wrap, so the Java remainder by 2 is -1, 0
        // or 1; for example 5 gives 15 % 2 = 1, and -5 gives -15 % 2 = -1.
        mPie.spinTo(nextInt, new Random().nextInt() * 3 % 2);
        this.parent.activity.wheelView.setEnabled(true);
    }

    public SpinAgainClickListener(SpincircleActivity.SpinActivityHolder spinActivityHolder) {
        this.parent = spinActivityHolder;
    }
}
