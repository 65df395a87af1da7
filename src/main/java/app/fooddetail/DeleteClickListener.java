/*
 * Confirms and deletes a wheel. A yes/no dialog is built from the adapter's context and kept in
 * the adapter's shared dialog field. Yes removes the wheel's rows from the spinwheel table and its
 * id from the adapter list.
 */
package app.fooddetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

public final class DeleteClickListener implements View.OnClickListener {
    public final WheelAdapter wheelAdapter;
    public final int position;
    public DeleteClickListener(WheelAdapter wheelAdapter, int position) {
        this.wheelAdapter = wheelAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(wheelAdapter.context);
        alert.setMessage("Are you sure, You wanted to delete this wheel");
        alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The stored id string is parsed and turned back into a string, so a non-numeric
                // id throws here before anything is deleted.
                int id = Integer.parseInt(wheelAdapter.wheelIds.get(position));
                WheelAdapter.dbHelper.getWritableDatabase().delete("spinwheel", "unique_id = ? ", new String[]{String.valueOf(id)});
                // The database rows go first, then the list entry; the full refresh rebinds the
                // remaining rows so their listeners capture the shifted positions.
                wheelAdapter.wheelIds.remove(position);
                wheelAdapter.notifyItemRemoved(position);
                wheelAdapter.notifyDataSetChanged();
                Toast.makeText(wheelAdapter.context,"You clicked yes button",Toast.LENGTH_LONG).show();
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog held in the adapter field, which is assigned below before it
                // is shown.
                wheelAdapter.dialog.dismiss();
            }
        });
        wheelAdapter.dialog = alert.create();
        wheelAdapter.dialog.show();
    }
}
