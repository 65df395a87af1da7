/*
 * Handles a tap in a colour picker list: the tapped entry is read as a colour int, painted on the
 * row's button and stored on the category at the captured row, then the picker dialog closes.
 */
package app.fooddetail;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

public final class ColorClickListener implements AdapterView.OnItemClickListener {
    public final ImageButton colorButton;
    public final int position;
    public final CategoryAdapter owner;
    public final AlertDialog dialog;
    public ColorClickListener(CategoryAdapter owner, ImageButton colorButton, int position, AlertDialog dialog) {
        this.owner = owner;
        this.colorButton = colorButton;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long unusedId) {
        owner.selectedPosition = (int) parent.getItemAtPosition(position);
        colorButton.setBackgroundColor(owner.selectedPosition);
        // this.position is the category row fixed at construction, not the tapped list position
        // passed to this method.
        owner.categories.get(this.position).color = owner.selectedPosition;

        dialog.dismiss();
    }
}
