/*
 * SQLite store for the app's wheels and spin history, kept as version 1 of spinwheel.db.
 * insertItem appends one item row. getItems reads one wheel's rows back into CategoryItem objects,
 * matched on both name and id. getUniqueIds lists each wheel id once. Every call opens the
 * database through SQLiteOpenHelper, which runs onCreate to make both tables on first use.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Holds the wheels (table spinwheel, one row per item; the rows of one wheel share unique_id and
 * username) and the spin results (table history).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "spinwheel.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id autoincrements, so ordering by id gives save order. unique_id repeats on every row of
        // one wheel, so it is not a row key.
        db.execSQL("CREATE TABLE spinwheel (id INTEGER PRIMARY KEY AUTOINCREMENT, unique_id INTEGER,"
                + " username TEXT, item_name TEXT, icon INTEGER, color INTEGER)");
        db.execSQL("CREATE TABLE history (history_username TEXT, history_item_name TEXT,"
                + " history_color INTEGER, history_icon INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertItem(int uniqueId, String username, String itemName, int color, int icon) {
        ContentValues values = new ContentValues();
        values.put("unique_id", uniqueId);
        values.put("username", username);
        values.put("item_name", itemName);
        values.put("color", color);
        values.put("icon", icon);
        getWritableDatabase().insert("spinwheel", null, values);
    }

    /**
     * The rows of the wheel with this name and id, in the order they were saved.
     */
    public ArrayList<CategoryItem> getItems(String name, int uniqueId) {
        ArrayList<CategoryItem> items = new ArrayList<>();
        // Rows match only when both name and id match, so rows with the same id under another name
        // are left out. No match gives an empty list, not null.
        Cursor cursor = getReadableDatabase().rawQuery("select * from spinwheel where username = ? and unique_id = ? order by id",
                new String[]{name, String.valueOf(uniqueId)});
        while (cursor.moveToNext()) {
            CategoryItem item = new CategoryItem();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
            // instead of returning -1 and reading a wrong column.
            item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.uniqueId = cursor.getInt(cursor.getColumnIndexOrThrow("unique_id"));
            item.username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
            item.itemName = cursor.getString(cursor.getColumnIndexOrThrow("item_name"));
            item.icon = cursor.getInt(cursor.getColumnIndexOrThrow("icon"));
            item.color = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
            items.add(item);
        }
        cursor.close();
        return items;
    }

    /**
     * Every wheel id once, as text, in the order the wheels were first saved.
     */
    public ArrayList<String> getUniqueIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Grouping collapses each wheel's rows into one. Ordering by the smallest row id sorts the
        // wheels by their first saved item: rows 1 to 3 of wheel 2 and rows 4 to 5 of wheel 1 give
        // [2, 1].
        Cursor cursor = getReadableDatabase().rawQuery("select unique_id from spinwheel group by unique_id order by min(id)", null);
        while (cursor.moveToNext()) {
            // The INTEGER column is read as a string; SQLite converts the value to text.
            ids.add(cursor.getString(0));
        }
        cursor.close();
        return ids;
    }
}
