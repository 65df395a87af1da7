/*
 * DialogInterface click listener that ignores the dialog and the which value it receives. It hands
 * the presenter's own Dialog to the host's onNegativeClick, so the host always gets that one
 * instance whichever button fired.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

public final class NegativeDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogPresenter holder;
    public final DialogCallback host;

    public NegativeDialogClickListener(DialogPresenter holder, DialogCallback host) {
        this.holder = holder;
        this.host = host;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog dialog1 = holder.dialog;
            host.onNegativeClick(dialog1);
    }
}
