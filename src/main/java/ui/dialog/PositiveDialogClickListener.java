package ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

/**
 * DialogInterface form of the positive click.
 */
public final class PositiveDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogPresenter holder;
    public final DialogCallback host;

    public PositiveDialogClickListener(DialogPresenter holder, DialogCallback host) {
        this.holder = holder;
        this.host = host;
    }

    /**
     * Ignores the clicked dialog and which. It passes the presenter's own dialog to the host's
     * onPositiveClick.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog dialog1 = holder.dialog;
            host.onPositiveClick(dialog1);
    }
}
