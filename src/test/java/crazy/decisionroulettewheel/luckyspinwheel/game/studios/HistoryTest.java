/*
 * Drives the history screen of the spin-wheel app through Robolectric. Each test reaches the
 * screen from home by clicking the history button, then reads the list's rows by view id and row
 * index, checking what the rows show and what clicking them opens. SpinTest uses the helpers
 * history and in to reach its spin screen. The six preset wheels seeded on first start always come
 * first in the list, so a test that adds a wheel of its own expects it at row 6.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin.LuckyWheelView;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.HistorySpinwheelActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.ShowDetailActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SpincircleActivity;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Goes home first so that the preset wheels are seeded, then clicks the history button and
     * returns the activity that click started.
     */
    static HistorySpinwheelActivity history() {
        MainActivity home = HomeTest.home();
        home.findViewById(R.id.btn_history).performClick();
        return AppHost.next(home);
    }

    /**
     * Collects every view with this id inside the list and picks the one at position row, so row 0
     * belongs to the first wheel.
     */
    static <T extends View> T in(HistorySpinwheelActivity history, int id, int row) {
        return AppHost.<T>views(history.recyclerView, id).get(row);
    }

    /**
     * Reads each row's wheel name label in list order, and its size also serves as the row count
     * in the delete test.
     */
    static List<String> names(HistorySpinwheelActivity history) {
        List<String> names = new ArrayList<>();
        for (TextView name : AppHost.<TextView>views(history.recyclerView, R.id.tv_username)) {
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void listsEverySavedWheelAsSmallWheelsTwoARow() {
        MainActivity home = HomeTest.home();
        // One item under the new wheel id 7 is enough to give it its own row after the six
        // presets.
        home.database.insertItem(7, "Lunch", "Soup", 1, 0);
        home.findViewById(R.id.btn_history).performClick();
        HistorySpinwheelActivity history = AppHost.next(home);
        assertEquals("[Dice, Yes/No, Days of Week, Numbers, Emojies, Afternoon Activtity, Lunch]", names(history).toString());
        LuckyWheelView dice = in(history, R.id.luckyWheeldemo, 0);
        // Row 0 is the Dice wheel, and its small wheel carries twelve items.
        assertEquals(12, dice.pielView.items.size());
        View first = in(history, R.id.lineardialoge, 0);
        // Rows 0 and 1 share one parent while row 2 has another, which is how the test checks that
        // wheels sit two to a row.
        assertSame(first.getParent(), in(history, R.id.lineardialoge, 1).getParent());
        assertNotSame(first.getParent(), in(history, R.id.lineardialoge, 2).getParent());
    }

    @Test
    public void tappingAWheelOpensTheSpinScreenOnItAndClosesTheList() {
        HistorySpinwheelActivity history = history();
        // Row 1 is the Yes/No preset, and the click must both start the spin screen and finish the
        // list.
        in(history, R.id.luckyWheeldemo, 1).performClick();
        assertTrue(history.isFinishing());
        SpincircleActivity spin = AppHost.next(history);
        assertEquals("Yes/No", spin.nameTextView.getText().toString());
        // The wheelSize of 2 and the eight display slices are checked as separate counts, and they
        // differ.
        assertEquals(2, spin.wheelSize);
        assertEquals(8, spin.displayItems.size());
    }

    @Test
    public void editAndCreateOpenTheEditor() {
        HistorySpinwheelActivity history = history();
        // Row 2 is Days of Week, so its edit icon opens the editor filled with that name and its
        // seven items.
        in(history, R.id.iv_edit, 2).performClick();
        ShowDetailActivity editor = AppHost.next(history);
        assertEquals("Days of Week", editor.e3.getText().toString());
        assertEquals(7, editor.adapter.getItemCount());

        // Create new opens the same editor empty of a name, with three item rows to start from.
        history.findViewById(R.id.btn_create_new).performClick();
        ShowDetailActivity create = AppHost.next(history);
        assertEquals("", create.e3.getText().toString());
        assertEquals(3, create.adapter.getItemCount());
    }

    @Test
    public void deleteShowsOnOwnWheelsOnlyWhereNoKeepsAndYesDeletes() {
        MainActivity home = HomeTest.home();
        // Two items under the same wheel id make one row, not two, so the list has seven rows.
        home.database.insertItem(7, "Lunch", "Soup", 1, 0);
        home.database.insertItem(7, "Lunch", "Salad", 2, 0);
        home.findViewById(R.id.btn_history).performClick();
        HistorySpinwheelActivity history = AppHost.next(home);
        // Rows 0 to 5 are the presets, whose delete icon stays hidden, and only the added wheel at
        // row 6 shows one.
        for (int row = 0; row < 6; row++) {
            assertEquals(View.GONE, in(history, R.id.iv_history_delete, row).getVisibility());
        }
        View delete = in(history, R.id.iv_history_delete, 6);
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // No closes the dialog once the looper runs and keeps the wheel, so the list still has
        // seven rows.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(1);
        assertFalse(ask.isShowing());
        assertEquals(7, names(history).size());

        delete.performClick();
        // Yes removes the row from the list and both of the wheel's items from the database.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
        assertEquals(6, names(history).size());
        assertTrue(home.database.getItems("Lunch", 7).isEmpty());
    }

    @Test
    public void historyIconShowsSavedResultsOrNoHistoryYet() {
        HistorySpinwheelActivity history = history();
        // With nothing saved yet, the first wheel's history icon only shows a toast.
        in(history, R.id.iv_history_refresh, 0).performClick();
        assertEquals("no history yet", ShadowToast.getTextOfLatestToast());

        // Writes one result row straight into the history table under the Emojies wheel name, with
        // a color and a picture resource.
        ContentValues result = new ContentValues();
        result.put("history_username", "Emojies");
        result.put("history_item_name", "Shy");
        result.put("history_color", 0xFFB2FF59);
        result.put("history_icon", R.drawable.e8);
        history.database.getWritableDatabase().insert("history", null, result);
        // Row 4 is Emojies, so its icon lists exactly that one saved result with the stored name,
        // color and icon.
        in(history, R.id.iv_history_refresh, 4).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView results = dialog.findViewById(R.id.lv);
        CategoryItem shy = (CategoryItem) results.getAdapter().getItem(0);
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Shy", ((TextView) results.getAdapter().getView(0, null, results)).getText().toString());
        assertEquals(0xFFB2FF59, shy.color);
        assertEquals(R.drawable.e8, shy.icon);
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
