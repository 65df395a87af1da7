/*
 * Robolectric tests of the wheel editor, ShowDetailActivity, reached from the home screen's start
 * button or from the history screen's edit button. Each test fills in the editor through its view
 * tree, presses next, and checks what DatabaseHelper stored and which screen opened. The seeded
 * data they rely on holds wheel ids 1 to 6, including Dice and Yes/No with id 2, so a new wheel
 * gets id 7.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.HistorySpinwheelActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.ShowDetailActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SpincircleActivity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import model.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Opens the home screen and clicks start; the editor is the activity that click asks for.
     */
    static ShowDetailActivity editor() {
        MainActivity home = HomeTest.home();
        home.findViewById(R.id.btn_start).performClick();
        return AppHost.next(home);
    }

    static <T extends View> List<T> rows(ShowDetailActivity editor, int id) {
        return AppHost.views(editor.recyclerView, id);
    }

    /**
     * Sets the name field and the first items.length row names in layout order; later rows keep
     * their text. Fewer rows than items makes get throw.
     */
    static void fill(ShowDetailActivity editor, String name, String... items) {
        editor.e3.setText(name);
        for (int i = 0; i < items.length; i++) {
            AppHost.<EditText>views(editor.recyclerView, R.id.edittext_name).get(i).setText(items[i]);
        }
    }

    /**
     * Reads one wheel's item names straight from the database, in save order.
     */
    static List<String> saved(ShowDetailActivity editor, String name, int id) {
        List<String> names = new ArrayList<>();
        for (CategoryItem item : editor.dbHelper.getItems(name, id)) {
            names.add(item.itemName);
        }
        return names;
    }

    @Test
    public void newWheelIsSavedUnderTheNextIdAndOpensTheSpinScreen() {
        ShowDetailActivity editor = editor();
        List<String> labels = new ArrayList<>();
        for (TextView label : AppHost.<TextView>views(editor.recyclerView, R.id.catagory_number)) {
            labels.add(label.getText().toString());
        }
        // A new wheel opens with three numbered rows.
        assertEquals("[Category-1, Category-2, Category-3]", labels.toString());
        fill(editor, "Lunch", "Soup", "Salad", "Pasta");
        editor.btnNext.performClick();
        // Next saves the wheel under id 7, one past the six seeded wheels.
        assertEquals("[Soup, Salad, Pasta]", saved(editor, "Lunch", 7).toString());
        SpincircleActivity spin = AppHost.next(editor);
        assertEquals("Lunch", spin.nameTextView.getText().toString());
        // The spin screen holds 12 display items, though only three were saved.
        assertEquals(12, spin.displayItems.size());
    }

    @Test
    public void emptyFieldsAndUsedNamesAreRefused() {
        ShowDetailActivity editor = editor();
        // An empty name is refused with a toast and nothing is saved, so the ids stay 1 to 6.
        fill(editor, "", "Soup", "Salad", "Pasta");
        editor.btnNext.performClick();
        assertEquals("Fill all the fields", ShadowToast.getTextOfLatestToast());
        assertEquals("[1, 2, 3, 4, 5, 6]", editor.dbHelper.getUniqueIds().toString());

        // An empty item is refused too, and no spin screen starts.
        fill(editor, "Lunch", "Soup", "Salad", "");
        editor.btnNext.performClick();
        assertEquals("Fill all the fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // A name already in use sets an error on the name field instead of showing a toast, and
        // saves nothing under id 7.
        fill(editor, "Dice", "Soup", "Salad", "Pasta");
        editor.btnNext.performClick();
        assertEquals("username is already exist !", editor.e3.getError().toString());
        assertTrue(saved(editor, "Dice", 7).isEmpty());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // The refused wheel saved nothing, so its name can be used once it is filled in.
        fill(editor, "Lunch", "Soup", "Salad", "Pasta");
        editor.btnNext.performClick();
        assertEquals("[Soup, Salad, Pasta]", saved(editor, "Lunch", 7).toString());
    }

    @Test
    public void plusAddsARowThatCanBeDeleted() {
        ShowDetailActivity editor = editor();
        // Plus appends a fourth row and announces it with a toast.
        editor.btnAdd.performClick();
        assertEquals("New Category Added..", ShadowToast.getTextOfLatestToast());
        List<View> deletes = rows(editor, R.id.iv_del);
        assertEquals(4, deletes.size());
        // Only the added row shows its delete button; the three starting rows keep theirs gone.
        assertEquals(View.GONE, deletes.get(2).getVisibility());
        assertEquals(View.VISIBLE, deletes.get(3).getVisibility());
        deletes.get(3).performClick();
        assertEquals(3, rows(editor, R.id.iv_del).size());
    }

    @Test
    public void pickedColourColoursTheButtonAndTheSavedItem() {
        ShowDetailActivity editor = editor();
        // The second row's colour button opens a dialog with a grid of swatches.
        View colourButton = rows(editor, R.id.btn_additemcolordemo).get(1);
        colourButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        GridView swatches = (GridView) shadowOf(picker).getView();
        // The colour is read from the adapter, so the assertions do not depend on the palette's
        // values.
        int colour = (Integer) swatches.getAdapter().getItem(5);
        // Clicking a swatch closes the dialog and paints the button with that colour.
        swatches.performItemClick(null, 5, 5);
        assertFalse(picker.isShowing());
        assertEquals(colour, ((ColorDrawable) colourButton.getBackground()).getColor());
        fill(editor, "Lunch", "Soup", "Salad", "Pasta");
        editor.btnNext.performClick();
        // The colour is saved on the second item, the row whose button was clicked.
        assertEquals(colour, editor.dbHelper.getItems("Lunch", 7).get(1).color);
    }

    @Test
    public void pickedPictureShowsInTheRowAndIsSavedWithNoneAsZero() throws IOException {
        ShowDetailActivity editor = editor();
        rows(editor, R.id.btn_additemimgdemo).get(0).performClick();
        // The picture dialog belongs to the editor's adapter, and its grid shows every entry of
        // foodImages.
        GridView pictures = editor.adapter.foodDialog.findViewById(R.id.gridview);
        Integer[] images = editor.adapter.foodImages;
        assertEquals(images.length, pictures.getAdapter().getCount());
        // Neighbouring pictures must differ at their centre pixel, which catches the same drawable
        // listed twice in a row.
        for (int i = 1; i < images.length; i++) {
            assertNotEquals("pictures " + (i - 1) + " and " + i, centre(editor, images[i - 1]), centre(editor, images[i]));
        }
        // Position 3 is expected to be the pizza drawable, which the first row then shows.
        pictures.performItemClick(null, 3, 3);
        assertFalse(editor.adapter.foodDialog.isShowing());
        ImageView row = EditorTest.<ImageView>rows(editor, R.id.btn_additemimgdemo).get(0);
        assertEquals(R.drawable.pizza, shadowOf(row.getDrawable()).getCreatedFromResId());

        // The second row takes the grid's first entry, and the assertions below expect its saved
        // icon to be 0.
        rows(editor, R.id.btn_additemimgdemo).get(1).performClick();
        ((GridView) editor.adapter.foodDialog.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        fill(editor, "Lunch", "Soup", "Salad", "Pasta");
        editor.btnNext.performClick();
        List<CategoryItem> items = editor.dbHelper.getItems("Lunch", 7);
        assertEquals(R.drawable.pizza, items.get(0).icon);
        assertEquals(0, items.get(1).icon);
    }

    /**
     * Decodes the raw resource with ImageIO and returns the ARGB value of its middle pixel. A
     * resource that ImageIO cannot read makes read return null and fails here.
     */
    static int centre(ShowDetailActivity editor, int drawable) throws IOException {
        BufferedImage image = ImageIO.read(editor.getResources().openRawResource(drawable));
        return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
    }

    @Test
    public void editUpdatesChangedRowsInPlaceAndInsertsAddedOnes() {
        HistorySpinwheelActivity history = HistoryTest.history();
        // Edit on the history row at index 1 opens the editor for Yes/No with id 2.
        HistoryTest.in(history, R.id.iv_edit, 1).performClick();
        ShowDetailActivity editor = AppHost.next(history);
        List<CategoryItem> before = editor.dbHelper.getItems("Yes/No", 2);
        assertEquals("Yes/No", editor.e3.getText().toString());
        // Only the first row is renamed; the second keeps its loaded text.
        fill(editor, "Yes/No", "Sure");
        editor.btnNext.performClick();
        List<CategoryItem> after = editor.dbHelper.getItems("Yes/No", 2);
        assertEquals("[Sure, No]", saved(editor, "Yes/No", 2).toString());
        // The row keeps its id, so the edit updated the row rather than deleting and reinserting
        // it.
        assertEquals(before.get(0).id, after.get(0).id);
        assertTrue(AppHost.next(editor) instanceof SpincircleActivity);

        // A fresh editor launched with Name and ID extras, with the ID as a string, loads the
        // wheel again.
        ShowDetailActivity again = AppHost.launch(new Intent(editor, ShowDetailActivity.class)
                .putExtra("Name", "Yes/No").putExtra("ID", "2"));
        again.btnAdd.performClick();
        // Renaming the wheel while adding a row moves every row to the new name under the same id
        // and leaves none under the old name.
        fill(again, "Choices", "Certain", "No", "Maybe");
        again.btnNext.performClick();
        assertEquals("[Certain, No, Maybe]", saved(again, "Choices", 2).toString());
        assertTrue(saved(again, "Yes/No", 2).isEmpty());

        // Back from the spin screen, plus keeps the saved rows as they are now.
        again.btnAdd.performClick();
        // The three saved rows plus the new one make four.
        assertEquals(4, again.adapter.getItemCount());
        assertEquals("Certain", again.adapter.categories.get(0).itemName);
    }
}
