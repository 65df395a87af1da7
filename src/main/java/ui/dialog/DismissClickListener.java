/*
 * Click listener for the status dialog's dismiss button. It dismisses the presenter's dialog and
 * does not call the host callback it keeps.
 */
package ui.dialog;

import android.view.View;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity.DialogCallback;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogPresenter holder;
    public final DialogCallback host;

    public DismissClickListener(DialogPresenter holder, DialogCallback host) {
        this.holder = holder;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        DialogPresenter holder = this.holder;
            holder.dialog.dismiss();
    }
}
