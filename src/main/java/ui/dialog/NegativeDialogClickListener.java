package ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.s_2;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

/**
 * DialogInterface form of the negative click.
 */
public final class NegativeDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogPresenter holder;
    public final s_2 host;

    public NegativeDialogClickListener(DialogPresenter holder, DialogCallback host) {
        this.holder = holder;
        this.host = host;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog dialog1 = holder.dialog;
            host.k(dialog1);
    }
}
