/*
 * Plain mutable record for one wheel item. DatabaseHelper fills it from a row, and PielView draws
 * a slice from its text, picture and colour.
 */
package model;

/**
 * One wheel item: a row of the spinwheel table, also used for history entries. Field names follow
 * the table's columns.
 */
public class CategoryItem {
    /** The row id (column id). */
    public int id;
    /** The wheel id (column unique_id). */
    public int uniqueId;
    /** The wheel's name (column username); empty until a wheel row is loaded. */
    public String username = "";
    /** The item's text (column item_name). */
    public String itemName;
    /** Drawable resource id of the item's picture (column icon); 0 for none. */
    public int icon;
    /**
     * ARGB colour int used as the slice's fill.
     */
    public int color;
}
