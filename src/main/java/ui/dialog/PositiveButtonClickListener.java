package ui.dialog;

import android.app.Dialog;
import android.view.View;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

/**
 * Positive button on the custom layout. It passes the presenter's dialog to the host's
 * onPositiveClick.
 */
public final class PositiveButtonClickListener implements View.OnClickListener {
    public final DialogPresenter holder;
    public final DialogCallback host;

    public PositiveButtonClickListener(DialogPresenter holder, DialogCallback host) {
        this.holder = holder;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = holder.dialog;
            host.onPositiveClick(dialog);
    }
}
