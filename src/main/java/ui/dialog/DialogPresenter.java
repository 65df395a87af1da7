/*
 * Fills a Dialog the caller passes in and shows it. Callers first set the optional text and style
 * fields, then call setupDialog for a two-button layout or setupStatusDialog for the status
 * layout, then call show. Field values are copied into the views during setup, so changes made
 * after setup do not reach the screen. Button clicks go to listener objects that hold this
 * presenter and the host DialogCallback.
 */
package ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

/**
 * Builds and shows the app's alert dialogs.
 */
public final class DialogPresenter {

    @SuppressLint("StaticFieldLeak")
    public static DialogPresenter instance;

    public final Context context;
    public final int dialogType;

    public final Dialog dialog;

    public String heading,description,positiveText,negativeText;

    public Integer iconResId,colorResId,buttonBackgroundRes;

    public boolean cancelable = true;

    public DialogPresenter(Context context, Dialog dialog) {
        this.context = context;
        this.dialogType = 4;
        this.dialog = dialog;
    }
    /**
     * The layout must contain views with ids btn_positive and btn_negative, because listeners are
     * always attached to them. Heading, description and button views are touched only when their
     * field is non-null.
     */
    public final void setupDialog(int layoutResId, DialogCallback host) {
        final Dialog dialog = this.dialog;

        dialog.setContentView(layoutResId);

        ConstraintLayout rootLayout = (ConstraintLayout) dialog.findViewById(R.id.root_layout);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tv_heading);
        TextView tvDescription = (TextView) dialog.findViewById(R.id.tv_description);
        TextView btnNegative = (TextView) dialog.findViewById(R.id.btn_negative);
        TextView btnPositive = (TextView) dialog.findViewById(R.id.btn_positive);

        // A null field leaves the layout's own text in place.
        if (heading!=null)
            tvHeading.setText(heading);
        if (description!=null)
            tvDescription.setText(description);
        if (positiveText != null)
            btnPositive.setText(positiveText);
        if (negativeText != null)
            btnNegative.setText(negativeText);
        // The Integer is unboxed here, and only when it is non-null.
        if (buttonBackgroundRes != null)
            btnPositive.setBackgroundResource(buttonBackgroundRes);

        // The button listeners forward the presenter's dialog to the host and do not dismiss it,
        // so the host decides whether to close it.
        btnPositive.setOnClickListener(new PositiveButtonClickListener(this,host));

        btnNegative.setOnClickListener(new NegativeButtonClickListener(this,host));

        // A transparent window background, so only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Uses the fixed status layout, which must provide btn_dismiss and lottie_icon views. Types 6,
     * 7 and 8 choose the success, failed and warning animation and button look. A type that
     * matches no case keeps the layout's default animation and button.
     */
    public final void setupStatusDialog(int type, DialogCallback host) {
        final Dialog dialog = this.dialog;

        dialog.setContentView(R.layout.dialog_success_failed_alert);

        LottieAnimationView iconView = (LottieAnimationView) dialog
                .findViewById(R.id.lottie_icon);
        ConstraintLayout rootLayout = (ConstraintLayout) dialog.findViewById(R.id.root_layout);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tv_heading);
        TextView tvDescription = (TextView) dialog.findViewById(R.id.tv_description);
        TextView btnDismiss = (TextView) dialog.findViewById(R.id.btn_dismiss);

        // The dismiss button only closes the dialog; the host is not called back.
        btnDismiss.setOnClickListener(new DismissClickListener(this,host));

        if (heading!=null)
            tvHeading.setText(heading);
        if (description!=null)
            tvDescription.setText(description);
        switch (type) {
            case 0:
                throw null;

            case 6:
                iconView.setAnimation(R.raw.success);
                btnDismiss.setBackgroundResource(R.drawable.ripple_bg_dark_grey_10);
                break;
            case 7:
                iconView.setAnimation(R.raw.failed);
                btnDismiss.setBackgroundResource(R.drawable.ripple_bg_red_10);
                break;
            case 8:
                iconView.setAnimation(R.raw.warning);
                // Warning is the only case that also changes the button text color, to dark grey.
                btnDismiss.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey));
                btnDismiss.setBackgroundResource(R.drawable.ripple_bg_yellow_10);
                break;
        }

        // Same transparent window background as setupDialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public final void show() {
        final Dialog dialog = this.dialog;
        // While the dialog is already visible, show does nothing at all, so the shared instance is
        // not cleared either.
        if (!dialog.isShowing()) {
            // Clear the shared instance before showing.
            instance = null;
            dialog.show();
        }
    }
}
