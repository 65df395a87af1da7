/*
 * Records a chosen wheel result in the SQLite "history" table, then advances the persisted counter
 * that paces full-screen ads. Every value it uses (database helper, wheel name, media player,
 * preferences editor, counter, ad and dialog) is read from the SpincircleActivity reached through
 * parent, so that activity must have set them up before this button can be clicked. On the third
 * counted click it also sends the user to MainActivity and finishes the spin screen.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class HistoryRecordClickListener implements View.OnClickListener {
    public final String itemName;
    public final int color;
    public final int icon;
    /**
     * Holder through which each click reaches and changes the spin activity's state.
     */
    public final SpincircleActivity.SpinActivityHolder parent;

    public HistoryRecordClickListener(SpincircleActivity.SpinActivityHolder parent, String itemName, int color, int icon) {
        this.parent = parent;
        this.itemName = itemName;
        this.color = color;
        this.icon = icon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SQLiteOpenHelper sQLiteOpenHelper = parent.activity.dbHelper;
        String str = parent.activity.wheelName;
        Integer num = icon;
        SQLiteDatabase writableDatabase = sQLiteOpenHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The wheel name goes into history_username; the four keys name the columns of the new
        // history row.
        contentValues.put("history_username", str);
        contentValues.put("history_item_name", itemName);
        contentValues.put("history_color", color);
        contentValues.put("history_icon", num);
        writableDatabase.insert("history", null, contentValues);
        if (parent.activity.mediaPlayer.isPlaying()) {
            parent.activity.mediaPlayer.stop();
        }
        SpincircleActivity spinCircle = parent.activity;
        spinCircle.launchCount++;
        // commit writes the new count synchronously, before the threshold check below reads it.
        spinCircle.prefsEditor.putInt("count", spinCircle.launchCount);
        parent.activity.prefsEditor.commit();
        // Every third result returns to the main screen and shows the full-screen ad, if one is loaded.
        if (parent.activity.launchCount == 3) {
            SpincircleActivity spinCircle2 = parent.activity;
            spinCircle2.launchCount = 0;
            spinCircle2.prefsEditor.putInt("count", 0);
            parent.activity.prefsEditor.commit();
            Intent intent = new Intent(parent.activity, MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity forward and closes the activities above
            // it, instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            parent.activity.startActivity(intent);
            InterstitialAd interstitialAd = spinCircle2.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(spinCircle2);
            }
            // finish does not end this method, so the dismiss below still runs on this path too.
            parent.activity.finish();
        }
        parent.activity.dialog.dismiss();
    }
}
