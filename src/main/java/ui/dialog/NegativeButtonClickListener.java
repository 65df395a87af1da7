package ui.dialog;

import android.app.Dialog;
import android.view.View;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

/**
 * Negative button on the custom layout. It passes the presenter's dialog to the host's
 * onNegativeClick.
 */
public final class NegativeButtonClickListener implements View.OnClickListener {
    public final DialogPresenter holder;
    public final DialogCallback host;

    public NegativeButtonClickListener(DialogPresenter holder, DialogCallback host) {
        this.holder = holder;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = holder.dialog;
            host.onNegativeClick(dialog);
    }
}
