/*
 * Feeds a colour grid. Each cell is a plain View whose background is the colour at its position,
 * and a recycled view is reused when the grid offers one. getCount follows colors, while getItem
 * returns the entry of items at the same position.
 */
package model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Grid adapter of the colour picker: one swatch per colour. The item at a position is the colour
 * itself as an Integer.
 */
public final class ColorAdapter extends BaseAdapter {
    public final Context context;
    public final List<Integer> colors;
    public final List<Integer> items;

    public ColorAdapter(Context context, List<Integer> colors, List<Integer> items) {
        this.context = context;
        this.colors = colors;
        this.items = items;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because the cells have no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View swatch = convertView != null ? convertView : new View(context);
        // Square cells of the grid's 150 px column width.
        swatch.setLayoutParams(new AbsListView.LayoutParams(150, 150));
        swatch.setBackgroundColor(colors.get(position));
        return swatch;
    }
}
