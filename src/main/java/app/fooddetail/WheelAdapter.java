/*
 * Lists wheels in a RecyclerView, one row per id string in wheelIds. Each bind queries the
 * spinwheel table for that id, copies the rows into CategoryItem objects, repeats them by wheel
 * type to fill the LuckyWheelView, and wires the row's wheel, delete, history and edit views to
 * listener objects. Those listeners read this adapter's context, wheelIds, dialog and the static
 * dbHelper, so the adapter must be constructed before any of them run.
 */
package app.fooddetail;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin.LuckyWheelView;

import java.util.ArrayList;

import model.CategoryItem;
import database.DatabaseHelper;

/** @noinspection ALL*/
public final class WheelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Single dialog slot shared by the delete and history listeners; each replaces it before
     * showing, and their close buttons dismiss whatever it holds.
     */
    public AlertDialog dialog;
    /**
     * Static, so every constructor call replaces the helper that all adapters and listeners use.
     */
    public static DatabaseHelper dbHelper;
    /**
     * Wheel ids as strings; the code parses them as ints, so each entry must be numeric.
     */
    public final ArrayList<String> wheelIds;
    /**
     * Replaced by HistoryClickListener on each history tap with the items loaded for that row.
     */
    public ArrayList<CategoryItem> historyList = new ArrayList<>();

    public final Context context;

    /**
     * Keeps the given list itself, so removals made through wheelIds also change the caller's
     * list.
     */
    public WheelAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        wheelIds = data;
        dbHelper = new DatabaseHelper(context);

    }

    @Override
    public int getItemCount() {
        // The count follows wheelIds, which DeleteClickListener shrinks before notifying.
        return wheelIds.size();
    }

    /**
     * Overwritten by each bind and by WheelClickListener, so it holds the type of whichever row
     * was bound or tapped last.
     */
    public int wheelType;

  @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.spinwheel, parent, false);
            return new WheelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            // Every holder comes from onCreateViewHolder, so this cast always succeeds.
            WheelViewHolder holder = (WheelViewHolder) holder1;
            // The holder is kept out of recycling, so it stays tied to the position and listeners
            // bound here.
            holder.setIsRecyclable(false);
            LuckyWheelView wheelView = holder.wheelView;

            // Loads the items stored for this wheel
            ArrayList<CategoryItem> list = new ArrayList<>();
            // Queries the database on every bind, on the UI thread.
            Cursor cursor = dbHelper.getWritableDatabase().rawQuery("select * from spinwheel where unique_id =?", new String[]{wheelIds.get(position)});
            if (cursor.moveToFirst()) {
                do {
                    CategoryItem wheelItem = new CategoryItem();
                    wheelItem.username = cursor.getString(cursor.getColumnIndex("username"));
                    wheelItem.itemName = cursor.getString(cursor.getColumnIndex("item_name"));
                    wheelItem.icon = cursor.getInt(cursor.getColumnIndex("icon"));
                    wheelItem.color = cursor.getInt(cursor.getColumnIndex("color"));
                    wheelItem.uniqueId = cursor.getInt(cursor.getColumnIndex("unique_id"));
                    list.add(wheelItem);
                } while (cursor.moveToNext());
            }
            // Closed before the try, so exceptions caught there do not leave it open.
            cursor.close();
            ArrayList<CategoryItem> CategoryItems = new ArrayList<>();

            try {
                // The id string doubles as the wheel type; a non-numeric id throws and is caught
                // below.
                wheelType = Integer.parseInt(wheelIds.get(position));
                // Copies the items once, twice or four times depending on the wheel type
                switch (wheelType) {
                    // Types 1 and 3 copy the list twice, 2 and any type outside 1 to 6 four times,
                    // and 4 to 6 once. Example: 3 stored items under type 2 give 12 slices on the
                    // wheel.
                    case 1:

                            for (int j = 0; j <= 1; j++) {
                                for (int k = 0; k < list.size(); k++) {
                                    // Each copy is a fresh object, and uniqueId is not carried
                                    // over.
                                    CategoryItem categoryItem = new CategoryItem();
                                    categoryItem.itemName = list.get(k).itemName;
                                    categoryItem.icon = list.get(k).icon;
                                    categoryItem.color = list.get(k).color;
                                    categoryItem.username = list.get(k).username;
                                    CategoryItems.add(categoryItem);
                                }
                            }

                        break;
                    case 2:

                            for (int j = 0; j <= 3 ; j++) {
                                for (int k = 0; k < list.size(); k++) {
                                    CategoryItem categoryItem = new CategoryItem();
                                    categoryItem.itemName = list.get(k).itemName;
                                    categoryItem.icon = list.get(k).icon;
                                    categoryItem.color = list.get(k).color;
                                    categoryItem.username = list.get(k).username;
                                    CategoryItems.add(categoryItem);
                                }
                            }

                        break;
                    case 3:
                        for (int l = 0; l <= 1; l++) {
                            for (int k = 0; k < list.size(); k++) {
                                CategoryItem categoryItem = new CategoryItem();
                                categoryItem.itemName = list.get(k).itemName;
                                categoryItem.icon = list.get(k).icon;
                                categoryItem.color = list.get(k).color;
                                categoryItem.username = list.get(k).username;
                                CategoryItems.add(categoryItem);
                            }
                        }
                        break;
                    case 4:

                            for (int k = 0; k < list.size(); k++) {
                                CategoryItem categoryItem = new CategoryItem();
                                categoryItem.itemName = list.get(k).itemName;
                                categoryItem.icon = list.get(k).icon;
                                categoryItem.color = list.get(k).color;
                                categoryItem.username = list.get(k).username;
                                CategoryItems.add(categoryItem);
                            }

                        break;
                    case 5:

                            for (int k = 0; k < list.size(); k++) {
                                CategoryItem categoryItem = new CategoryItem();
                                categoryItem.itemName = list.get(k).itemName;
                                categoryItem.icon = list.get(k).icon;
                                categoryItem.color = list.get(k).color;
                                categoryItem.username = list.get(k).username;
                                CategoryItems.add(categoryItem);
                            }

                        break;
                    case 6:

                            for (int k = 0; k < list.size(); k++) {
                                CategoryItem categoryItem = new CategoryItem();
                                categoryItem.itemName = list.get(k).itemName;
                                categoryItem.icon = list.get(k).icon;
                                categoryItem.color = list.get(k).color;
                                categoryItem.username = list.get(k).username;
                                CategoryItems.add(categoryItem);
                            }

                        break;
                    default:

                            for (int j = 0; j <= 3 ; j++) {
                                for (int k = 0; k < list.size(); k++) {
                                    CategoryItem categoryItem = new CategoryItem();
                                    categoryItem.itemName = list.get(k).itemName;
                                    categoryItem.icon = list.get(k).icon;
                                    categoryItem.color = list.get(k).color;
                                    categoryItem.username = list.get(k).username;
                                    CategoryItems.add(categoryItem);
                                }
                            }

                        break;
                }

                // The name comes from the first copied item; with no stored rows get(0) throws,
                // the empty catch swallows it, and the wheel is left without data.
                holder.usernameView.setText(CategoryItems.get(0).username);
                wheelView.setData(CategoryItems);
                // Touch spinning is off in the list; taps reach the click listener set below,
                // which opens the spin screen.
                wheelView.setTouchEnabled(false);

            } catch (Exception e) {
            }


        // Each listener captures the position of this bind; wheelIds must still match it when the
        // listener runs.
        wheelView.setOnClickListener(new WheelClickListener(position, holder, WheelAdapter.this));

        DeleteClickListener deleteClickListener =  new DeleteClickListener(this, position);
        holder.deleteButton.setOnClickListener(deleteClickListener);

        HistoryClickListener historyClickListener =  new HistoryClickListener(this, holder);
        holder.refreshButton.setOnClickListener(historyClickListener);

        DetailClickListener detailClickListener =  new DetailClickListener(position, holder, this);
        holder.editButton.setOnClickListener(detailClickListener);

        // Ids of 6 or less hide the delete button, so only wheels with larger ids can be deleted
        // from the list.
        if (Integer.parseInt(wheelIds.get(position)) <= 6)
            holder.deleteButton.setVisibility(View.GONE);
        else
            holder.deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the row's views once from the spinwheel layout.
     */
    public static final class WheelViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteButton;
        public final ImageView refreshButton;
        public final TextView usernameView;
        public final ImageView editButton;
        public final LuckyWheelView wheelView;
        public WheelViewHolder(View itemView) {
            super(itemView);
            wheelView = itemView.findViewById(R.id.luckyWheeldemo);
            usernameView = itemView.findViewById(R.id.tv_username);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_history_delete);
            refreshButton = itemView.findViewById(R.id.iv_history_refresh);
            LinearLayout wheelLayout = itemView.findViewById(R.id.lineardialoge);
        }
    }



}
