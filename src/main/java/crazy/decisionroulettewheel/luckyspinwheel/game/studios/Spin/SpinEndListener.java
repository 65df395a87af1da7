/*
 * Ends a wheel spin. When the rotation animation finishes, it clears the wheel's spinning flag,
 * brings the rotation back within one turn, and shows a result dialog for the item at slotIndex in
 * the hosting SpincircleActivity's displayItems. The path goes from the PielView's spinCallback,
 * cast to LuckyWheelView, to its activityHolder, cast to SpincircleActivity.SpinActivityHolder.
 * That holder's activity owns the list, the dialog, the media player and the wheel.
 * onAnimationStart sets isSpinning, so the two callbacks bracket each spin, and the dialog's three
 * buttons get listeners built on the same holder.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin;

import android.animation.Animator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.HistoryRecordClickListener;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.ResultDismissClickListener;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SpinAgainClickListener;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SpincircleActivity;

import java.util.ArrayList;

import model.CategoryItem;

public final class SpinEndListener implements Animator.AnimatorListener {

    /**
     * The wheel whose flag and rotation this listener updates, and whose spinCallback leads to the
     * activity that shows the result.
     */
    public final PielView wheelView;
    /**
     * Index into the activity's displayItems for the winning slice. It is fixed when the listener
     * is built.
     */
    public final int slotIndex;

    public SpinEndListener(PielView wheelView, int i) {
        this.wheelView = wheelView;
        this.slotIndex = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PielView wheelView = this.wheelView;
        wheelView.isSpinning = false;
        // Java's float remainder keeps the sign, so 1845 becomes 45 and -370 becomes -10. The
        // visible angle is unchanged, and the stored value stays within one turn.
        wheelView.setRotation(wheelView.getRotation() % 360.0f);
        PielView.SpinCallback spinCallback = this.wheelView.spinCallback;
        // With no callback registered, the spin ends with no dialog and no sound.
        if (spinCallback != null) {
            int i = this.slotIndex;
            LuckyWheelView.SpinWheelActivityHolder holder = ((LuckyWheelView) spinCallback).activityHolder;
            // Without a holder there is no activity to show the result in, so nothing more
            // happens.
            if (holder == null){
                return;
            }
            SpincircleActivity.SpinActivityHolder holder1 = (SpincircleActivity.SpinActivityHolder) holder;
            SpincircleActivity activity = holder1.activity;
            int res;
            try {
                res = activity.displayItems.get(i).icon;
            }catch(WindowManager.BadTokenException e){
                e.printStackTrace();
                return;
            }
            // The name, colour and icon all come from the same index, so the dialog and the OK
            // listener describe one slice.
            ArrayList<CategoryItem> data = activity.displayItems;
            try {
                String categoryName = data.get(i).itemName;
                // The item's color value, kept under the name drawable and passed on to the OK
                // listener.
                int drawable = data.get(i).color;

                // A new dialog replaces the activity's field on each spin, so the field always
                // refers to the latest result dialog.
                activity.dialog = new Dialog(activity);
                // requestFeature must run before setContentView.
                activity.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                activity.dialog.setContentView(R.layout.dialoge);
                // Not cancelable, so the back key and outside touches leave it open and one of its
                // buttons must close it.
                activity.dialog.setCancelable(false);
                activity.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The previous player is released before a new one plays the clapping sound, so
                // activity.mediaPlayer must already be non-null here.
                activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.clapping);
                activity.mediaPlayer.start();
                ImageView Croppedimage = new ImageView(activity);
                Button close = new Button(activity);
                ImageView icBack = new ImageView(activity);
                ImageView btnOk = new ImageView(activity);
                TextView textView = new TextView(activity);
                TextView textView_=new TextView(activity);

                // The views used are looked up in the dialog's layout, which only works after
                // setContentView.
                ImageView Croppedimage1 = (ImageView) activity.dialog.findViewById(R.id.iv_img);
                Button close1 = (Button) activity.dialog.findViewById(R.id.iv_close);
                ImageView btnOk1 = (ImageView) activity.dialog.findViewById(R.id.btn_ok);
                ImageView btnRestart = (ImageView) activity.dialog.findViewById(R.id.btn_restart);
                TextView textView1 = (TextView) activity.dialog.findViewById(R.id.tv_slicename);
                TextView textView_1 = (TextView) activity.dialog.findViewById(R.id.t1);

                textView1.setText(categoryName);
                Croppedimage1.setImageResource(data.get(i).icon);
                Typeface typeface = ResourcesCompat.getFont(activity,R.font.kingthingsfoundation);
                textView1.setTypeface(typeface, Typeface.BOLD);
                textView_1.setTypeface(typeface, Typeface.BOLD);

                // All three listeners receive the same holder, which gives them the activity and
                // its dialog.
                close1.setOnClickListener(new ResultDismissClickListener(holder1));
                // The OK listener is given the slice's name, its color value and its icon
                // resource.
                btnOk1.setOnClickListener(new HistoryRecordClickListener(holder1, categoryName, drawable, res));
                btnRestart.setOnClickListener(new SpinAgainClickListener(holder1));

                // The wheel is marked disabled before the dialog appears.
                activity.wheelView.setEnabled(false);

                activity.dialog.show();
            }catch(WindowManager.BadTokenException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Set at the start, so isSpinning is true for the whole animation until onAnimationEnd
        // clears it.
        this.wheelView.isSpinning = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * Cancelling does nothing extra here, because a cancelled animator still calls onAnimationEnd,
     * which does the cleanup.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
