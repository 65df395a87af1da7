package app.fooddetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Lists history entries in the history dialog. Each row is one TextView showing the item's name,
 * its background color and an icon on the right.
 */
public final class HistoryAdapter extends ArrayAdapter<CategoryItem> {
    public final ArrayList<CategoryItem> items;    //Arraylist for storing history items
    public final LayoutInflater inflater;           //Creating instance of LayoutInflater for inflating layout in getView

    //Method returning View for displaying history items on ListView
    @Override
    public View getView(int position2, View convertView, ViewGroup parent) {
        ViewHolder holder;      //Holder instance for binding ViewElements to class members

        // Rows are recycled. The layout is inflated and the holder bound only when no convertView
        // is passed in; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();      //Creating new instance
            convertView = inflater.inflate(R.layout.listview_item, null);   //Inflating layout to get convertView
            holder.nameView = convertView.findViewById(R.id.tv_history_name);           //Binding textview to holder textview
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(items.get(position2).itemName);         //Setting textview with the item name stored in the arraylist

        // Color and icon are set on every call, not just on inflate, so a recycled row never keeps
        // the previous item's values.
        holder.nameView.setBackgroundColor(items.get(position2).color);
        // The icon is a drawable resource id placed on the right; an id of 0 shows no drawable.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, items.get(position2).icon, 0);
        return convertView;
    }
    public final class ViewHolder {
        public TextView nameView;
    }
    public HistoryAdapter(Context context, ArrayList<CategoryItem> items) {
        super(context, R.layout.listview_item, items);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }
}
