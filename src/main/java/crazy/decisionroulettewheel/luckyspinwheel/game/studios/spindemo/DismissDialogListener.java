/*
 * Click listener for dialog buttons that closes the dialog, whichever button was pressed.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
