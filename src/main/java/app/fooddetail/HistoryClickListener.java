/*
 * Shows the spin history for a wheel row. The name displayed in the row is the key into the
 * history table, and the matching rows become CategoryItem objects that are listed in a dialog
 * through HistoryAdapter. The loaded list is stored in the adapter's historyList, and the dialog
 * in its shared dialog field, which the close button later dismisses. With no matching rows a
 * toast appears instead.
 */
package app.fooddetail;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import java.util.ArrayList;

import model.CategoryItem;

public final class HistoryClickListener implements View.OnClickListener {
    public final WheelAdapter wheelAdapter;
    public final WheelAdapter.WheelViewHolder holder;

    public HistoryClickListener(WheelAdapter wheelAdapter, WheelAdapter.WheelViewHolder holder) {
        this.wheelAdapter = wheelAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The lookup key is the row's visible text, so it matches only what onBindViewHolder last
        // wrote into usernameView.
        String username = holder.usernameView.getText().toString();

        // Loads the history entries saved for this username
        ArrayList<CategoryItem> historyItems = new ArrayList<>();
        SQLiteDatabase database = WheelAdapter.dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select * from history where history_username =?", new String[]{username});
        // moveToFirst is false for an empty result, so the do-while body never runs when there are
        // no rows.
        if (cursor.moveToFirst()) {
            do {
                CategoryItem historyItem = new CategoryItem();
                historyItem.itemName = cursor.getString(cursor.getColumnIndex("history_item_name"));
                historyItem.icon = cursor.getInt(cursor.getColumnIndex("history_icon"));
                historyItem.color = cursor.getInt(cursor.getColumnIndex("history_color"));
                historyItems.add(historyItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        wheelAdapter.historyList = historyItems;

        if (wheelAdapter.historyList.size() > 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(wheelAdapter.context);
            View promptView = layoutInflater.inflate(R.layout.dialoge_history, null);
            Button button = promptView.findViewById(R.id.btn_close);
            AlertDialog.Builder alertD = new AlertDialog.Builder(wheelAdapter.context);
            alertD.setView(promptView);
            // The dialog gets fresh copies of each item; username is copied too, but the query
            // loop above never sets it.
            ArrayList<CategoryItem> CategoryItems = new ArrayList<>();
            CategoryItem categoryItem;
            for (int i = 0; i < wheelAdapter.historyList.size(); i++) {
                categoryItem = new CategoryItem();
                categoryItem.itemName = wheelAdapter.historyList.get(i).itemName;
                categoryItem.icon = wheelAdapter.historyList.get(i).icon;
                categoryItem.color = wheelAdapter.historyList.get(i).color;
                categoryItem.username = wheelAdapter.historyList.get(i).username;
                CategoryItems.add(categoryItem);
            }
            HistoryAdapter History_adapter = new HistoryAdapter(wheelAdapter.context, CategoryItems);
            ListView listView_history = promptView.findViewById(R.id.lv);
            listView_history.setAdapter(History_adapter);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses whatever the adapter's dialog field holds, which is assigned just
                    // below before the dialog is shown.
                    wheelAdapter.dialog.dismiss();
                }
            });
            wheelAdapter.dialog = alertD.create();
            wheelAdapter.dialog.show();
        } else {
            // Reached when the query returned no rows.
            Toast.makeText(wheelAdapter.context, "no history yet", Toast.LENGTH_SHORT).show();
        }
    }
}
