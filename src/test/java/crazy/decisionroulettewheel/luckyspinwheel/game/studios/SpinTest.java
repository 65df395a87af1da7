/*
 * Exercises the spin screen reached by tapping a wheel in the history list: spinning, the slice
 * that lands under the pointer, the back rule while the wheel turns, and the buttons of the result
 * dialog. result is the shared check. It lets the spin finish, works out from the wheel's rotation
 * which slice sits at the pointer, and compares that slice with the dialog. The prefs count of
 * result actions and the history row written on OK tie this screen back to home and the history
 * list.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.HistorySpinwheelActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SpincircleActivity;

import model.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpinTest {

    /** The spin screen on the saved wheel in this row of the history list. */
    static SpincircleActivity spinScreen(int row) {
        HistorySpinwheelActivity history = HistoryTest.history();
        HistoryTest.in(history, R.id.luckyWheeldemo, row).performClick();
        return AppHost.next(history);
    }

    /** Runs the spin to its end and checks that the result dialog shows the slice under the pointer. */
    static Dialog result(SpincircleActivity spin) {
        // Must be called while a spin is running; it fails if the wheel has already stopped.
        assertTrue(spin.wheelView.pielView.isSpinning);
        // Idles long enough for the spin to end and the result dialog to open.
        AppHost.idle(10);
        int slices = spin.displayItems.size();
        // The formula puts the pointer at 270 degrees. Subtracting the rotation gives the wheel
        // angle under it, and the double modulo maps negative values into 0 to 360. With 12 slices
        // each spans 30 degrees, so a rotation of 100 gives 170 and slice 5.
        float underPointer = ((270f - spin.wheelView.pielView.getRotation()) % 360f + 360f) % 360f;
        CategoryItem item = spin.displayItems.get((int) (underPointer / (360f / slices)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(item.itemName, ((TextView) dialog.findViewById(R.id.tv_slicename)).getText().toString());
        ImageView picture = dialog.findViewById(R.id.iv_img);
        // Items with icon 0 have no picture to read, so 0 is expected without touching the
        // drawable.
        assertEquals(item.icon, item.icon == 0 ? 0 : shadowOf(picture.getDrawable()).getCreatedFromResId());
        return dialog;
    }

    @Test
    public void spinStopsOnASliceAndShowsItsNameAndPicture() {
        SpincircleActivity spin = spinScreen(4);
        assertEquals("Emojies", spin.nameTextView.getText().toString());
        assertEquals(12, spin.displayItems.size());
        spin.findViewById(R.id.btn_spin).performClick();
        // Close dismisses the first result before the next spin.
        result(spin).findViewById(R.id.iv_close).performClick();

        // Either way round, the last slice stops under the pointer.
        spin.wheelView.pielView.spinTo(11, -1);
        // Slice 11 is the last one on the Emojies wheel, Partying.
        assertEquals("Partying", ((TextView) result(spin).findViewById(R.id.tv_slicename)).getText().toString());
    }

    @Test
    public void backWaitsWhileTheWheelTurnsAndLeavesWhenItIsStill() {
        SpincircleActivity still = spinScreen(1);
        // With the wheel still, back finishes the screen at once.
        still.onBackPressed();
        assertTrue(still.isFinishing());

        SpincircleActivity turning = spinScreen(1);
        turning.findViewById(R.id.btn_spin).performClick();
        // While the wheel turns, back shows a wait alert and the screen stays open.
        turning.onBackPressed();
        AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please wait until wheel rotation is completed !", shadowOf(wait).getMessage().toString());
        assertFalse(turning.isFinishing());
        // The alert's button only closes it, once the looper runs.
        wait.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
        assertFalse(wait.isShowing());
    }

    @Test
    public void closeSpinAgainAndOkCountTowardsTheInterstitialAndOkSavesHistory() {
        SpincircleActivity spin = spinScreen(0);
        spin.findViewById(R.id.btn_spin).performClick();
        Dialog first = result(spin);
        first.findViewById(R.id.iv_close).performClick();
        assertFalse(first.isShowing());
        // Closing a result counts once in prefs.
        assertEquals(1, spin.prefs.getInt("count", 0));

        spin.findViewById(R.id.btn_spin).performClick();
        Dialog second = result(spin);
        // Spin again also counts, and it starts the next spin itself, so result is called on the
        // third dialog without clicking spin.
        second.findViewById(R.id.btn_restart).performClick();
        assertFalse(second.isShowing());
        assertEquals(2, spin.prefs.getInt("count", 0));

        Dialog third = result(spin);
        String name = ((TextView) third.findViewById(R.id.tv_slicename)).getText().toString();
        // OK resets the count to 0, uses up the interstitial, returns home and finishes, saving
        // one history row with the wheel name and the slice shown.
        third.findViewById(R.id.btn_ok).performClick();
        assertFalse(third.isShowing());
        assertEquals(0, spin.prefs.getInt("count", 0));
        assertNull(spin.interstitialAd);
        assertTrue(AppHost.next(spin) instanceof MainActivity);
        assertTrue(spin.isFinishing());
        Cursor saved = spin.dbHelper.getReadableDatabase().rawQuery("select * from history", null);
        assertTrue(saved.moveToFirst());
        assertEquals(1, saved.getCount());
        assertEquals("Dice", saved.getString(saved.getColumnIndexOrThrow("history_username")));
        assertEquals(name, saved.getString(saved.getColumnIndexOrThrow("history_item_name")));
    }
}
