/*
 * Backs a RecyclerView of editable wheel categories: each row shows an icon, a name field and a
 * color swatch, plus a delete button on rows after the third. Rows are bound from the shared
 * categories list, and the name watcher writes edits straight back into the same CategoryItem
 * objects. Tapping the swatch opens an AlertDialog with a generated HSV color grid. Tapping the
 * icon opens a sized Dialog whose grid FoodGridAdapter fills from foodImages; ColorClickListener
 * and IconClickListener receive the adapter, the tapped view and the row position. Deleting
 * removes the row from the database through the host ShowDetailActivity's helper, then from the
 * list, and refreshes that activity's adapter.
 */
package app.fooddetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.ShowDetailActivity;

import util.StringUtil;
import callback.ActivityHost;
import model.CategoryItem;
import model.ColorAdapter;
import model.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Column width in pixels for the icon picker grid; the color picker passes the same 150 as a
     * literal.
     */
    public final int columnWidth = 150;
    public final Context context;
    /**
     * Shared with the caller and the activity's adapter: edits, icon fallbacks and deletions all
     * change these CategoryItem objects in place.
     */
    public List<CategoryItem> categories = new ArrayList<>();
    public Dialog foodDialog;
    public final ActivityHost host;
    public final boolean isItem;
    /**
     * Reassigned by every ItemViewHolder constructor, so it holds the layout of the most recently
     * created row; the icon dialog reads its padding to size itself.
     */
    public RelativeLayout relativeLayout;
    public int selectedPosition = -1;
    /**
     * Icon resources offered in the picker, in grid order; index 0 is also the fallback icon for
     * item rows whose icon is 0.
     */
    public final Integer[] foodImages = {
            R.drawable.none, R.drawable.burger, R.drawable.frenchfries, R.drawable.pizza, R.drawable.cake
            , R.drawable.pastry, R.drawable.icecream, R.drawable.brownie, R.drawable.dessert, R.drawable.frankie
            , R.drawable.roll, R.drawable.banana, R.drawable.apple, R.drawable.cheery, R.drawable.grapes
            , R.drawable.lychee, R.drawable.pineapple, R.drawable.pomegranate, R.drawable.orange, R.drawable.strawberry
            , R.drawable.kiwi, R.drawable.bank, R.drawable.movie, R.drawable.cycle, R.drawable.money
            , R.drawable.movie2, R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4
            , R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9
            , R.drawable.img10, R.drawable.img11, R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4
            , R.drawable.e5, R.drawable.e6, R.drawable.e7, R.drawable.e8, R.drawable.e9, R.drawable.e10
            , R.drawable.e11, R.drawable.e12};

    @Override
    public int getItemCount() {
        List<CategoryItem> list = this.categories;
        // A null list is reported as zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is ignored and each holder is an
        // ItemViewHolder.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout, viewGroup, false);
        return new ItemViewHolder(inflate);
    }
    public CategoryAdapter(Context context, List<CategoryItem> categories, boolean isItem, ActivityHost activityHost) {
        this.context = context;
        this.categories = categories;
        this.host = activityHost;
        this.isItem = isItem;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Safe cast because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ImageView button = itemViewHolder.imageView;
        ImageButton button1 = itemViewHolder.colorButton;
        EditText editText = itemViewHolder.nameEdit;

        if (isItem) {
            // In item mode an unset icon (0) is replaced by foodImages[0] and stored back into the
            // model, so later binds and saves see a real resource id.
            if (this.categories.get(i).icon == 0) {
                System.out.println("=====++++?> : " + this.categories.get(i).icon);
                this.categories.get(i).icon = foodImages[0];
            }
            button.setImageResource(this.categories.get(i).icon);
            // setText also fires the nameEdit TextWatcher, which writes the same text back into
            // the model.
            editText.setText(this.categories.get(i).itemName);
            button1.setBackgroundColor(this.categories.get(i).color);
        } else {
            editText.setText(this.categories.get(i).itemName);
            button1.setBackgroundColor(this.categories.get(i).color);
            button.setImageResource(this.categories.get(i).icon);

        }

        // The delete button appears only from the fourth row on, so the first three rows cannot be
        // removed: with 5 rows, rows 3 and 4 show it and rows 0 to 2 hide it.
        if (categories.size() > 2 && i > 2) {
            itemViewHolder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.deleteButton.setVisibility(View.GONE);
        }
        // Labels are 1-based: row 0 shows "Category-1".
        String lable_title = "Category-" + (i + 1);
        itemViewHolder.categoryLabel.setText(lable_title);
    }

    /**
     * Supplies the icon picker grid: one cell per entry of foodImages, reusing recycled cells
     * through a tag-stored holder.
     */
    public final class FoodGridAdapter extends BaseAdapter {
        public final LayoutInflater inflater;

        @Override
        public final int getCount() {
            return foodImages.length;
        }

        @Override
        public final Object getItem(int i) {
            // Items and ids are not looked up; the click listener works from the grid position
            // alone.
            return null;
        }

        @Override
        public final long getItemId(int i) {
            return 0;
        }


        @Override
        public final View getView(int i, View convertView, ViewGroup viewGroup) {
            GridViewHolder v_holder = null;
            if (convertView == null) {
                // A new cell is inflated only when there is no recycled view; its holder is cached
                // in the tag so findViewById runs once per cell.
                convertView = inflater.inflate(R.layout.recyclerview_row, null);
                // Fixed 165 by 165 pixel cells; FIT_XY below stretches each icon to fill them.
                convertView.setLayoutParams(new AbsListView.LayoutParams(165, 165));
                v_holder = new GridViewHolder();
                v_holder.image = convertView.findViewById(R.id.iv_food);
                convertView.setTag(v_holder);
            } else {
                v_holder = (GridViewHolder) convertView.getTag();
            }

            v_holder.image.setAdjustViewBounds(true);
            v_holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            v_holder.image.setImageResource(foodImages[i]);
            return convertView;
        }

        public FoodGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public final class GridViewHolder {
            public ImageView image;
        }
    }


    /**
     * Holds one row's views and attaches all of the row's listeners once, at creation; the
     * listeners read the row position at event time because a holder is reused for different
     * positions.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryLabel;
        public final ImageButton colorButton;
        public final ImageView deleteButton;
        public final EditText nameEdit;
        public final ImageView imageView;

        /**
         * Gives the anonymous listeners access to the enclosing adapter instance.
         */
        private CategoryAdapter getCategoryAdapter() {
            return CategoryAdapter.this;
        }

        public ItemViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.btn_additemimgdemo);
            // Writes the adapter-wide field rather than a holder field.
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relativelayoutdemo);
            this.deleteButton = (ImageView) view.findViewById(R.id.iv_del);
            this.categoryLabel = (TextView) view.findViewById(R.id.catagory_number);
            this.colorButton = (ImageButton) view.findViewById(R.id.btn_additemcolordemo);
            this.nameEdit = (EditText) view.findViewById(R.id.edittext_name);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    ItemViewHolder viewHolder = ItemViewHolder.this;
                    // The host must be a ShowDetailActivity; the delete path uses its database
                    // helper, its name fields and its adapter.
                    ShowDetailActivity showDetailActivity = (ShowDetailActivity) getCategoryAdapter().host;
                    int position = viewHolder.getAdapterPosition();
                    // -1 while the list is updating or after a quick second tap: no row to delete.
                    if (position < 0) {
                        return;
                    }
                    List<CategoryItem> categories = viewHolder.getCategoryAdapter().categories;
                    showDetailActivity.dbHelper.getWritableDatabase();
                    // After this loop the activity's pendingName and wheelName hold the item name
                    // and username of the tapped row; they become the first two arguments of the
                    // delete.
                    for (int i = 0; i < categories.size(); i++) {
                        showDetailActivity.pendingName = categories.get(position).itemName;
                        showDetailActivity.wheelName = categories.get(position).username;
                    }

                    // Removes the database row whose username, item_name and id all match the
                    // tapped category, before the in-memory list is changed.
                    showDetailActivity.dbHelper.getWritableDatabase().delete("spinwheel", "username = ?" + " AND " + "item_name" + "= ?" + " AND " + "id" + "= ?", new String[]{showDetailActivity.wheelName, showDetailActivity.pendingName, String.valueOf(categories.get(position).id)});
                    // The list object is shared, so removing here also removes the row for anyone
                    // else holding the same list.
                    categories.remove(position);
                    showDetailActivity.adapter.categories = categories;
                    // A full refresh renumbers every row's "Category-N" label and recomputes which
                    // rows may show the delete button.
                    showDetailActivity.adapter.notifyDataSetChanged();
                }
            });
            this.nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    ItemViewHolder viewHolder = ItemViewHolder.this;
                    // Reads the whole field text, not just the changed range, so the model always
                    // gets the full current name.
                    String text = nameEdit.getText().toString();
                    List<CategoryItem> categories = viewHolder.getCategoryAdapter().categories;
                    // Layout position can be -1 when the holder is not laid out; get would then
                    // throw.
                    int position = viewHolder.getLayoutPosition();
                    // StringUtil.safeString is given "" as its default value.
                    categories.get(position).itemName = StringUtil.safeString(text, "");
                }
            });

            this.colorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemViewHolder viewHolder = ItemViewHolder.this;
                    CategoryAdapter categoryAdapter = viewHolder.getCategoryAdapter();
                    // The position captured here is the one passed to ColorClickListener, even if
                    // the list changes while the dialog is open.
                    int position = viewHolder.getLayoutPosition();

                    final Context context = categoryAdapter.context;
                    // Closes the keyboard first. When nothing has focus, a fresh unattached View
                    // supplies the window token, so the call is still made with a view.
                    Activity activity = (Activity) context;
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((activity.getCurrentFocus() == null ? new View(activity) : activity.getCurrentFocus()).getWindowToken(), 0);
                    final GridView gridView = new GridView(context);
                    gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    gridView.setNumColumns(4);
                    gridView.setColumnWidth(150);
                    gridView.setHorizontalSpacing(25);
                    gridView.setVerticalSpacing(10);
                    // STRETCH_SPACING: the spacing grows to fill the row while the
                    // column width stays fixed.
                    gridView.setStretchMode(GridView.STRETCH_SPACING);
                    gridView.setBackgroundColor(Color.TRANSPARENT);
                    gridView.setPadding(5, 5, 5, 5);
                    gridView.setGravity(Gravity.CENTER);
                    ArrayList<Integer> arrayList3 = new ArrayList<>();
                    // Builds the palette in rows of hue: hues 0, 20, ..., 360 give 19 steps per
                    // loop. This first pass adds the fully saturated, full-brightness colors.
                    for (int i3 = 0; i3 <= 360; i3 += 20) {
                        arrayList3.add(Integer.valueOf(ColorUtil.hsv((float) i3, 1.0f, 1.0f)));
                    }
                    // Pastel tints: three saturations (0.25, 0.5, 0.75) per hue, 57 colors.
                    for (int i4 = 0; i4 <= 360; i4 += 20) {
                        float f = (float) i4;
                        arrayList3.add(Integer.valueOf(ColorUtil.hsv(f, 0.25f, 1.0f)));
                        arrayList3.add(Integer.valueOf(ColorUtil.hsv(f, 0.5f, 1.0f)));
                        arrayList3.add(Integer.valueOf(ColorUtil.hsv(f, 0.75f, 1.0f)));
                    }
                    // Darker shades at values 0.5 and 0.75, 38 colors.
                    for (int i5 = 0; i5 <= 360; i5 += 20) {
                        float f2 = (float) i5;
                        arrayList3.add(Integer.valueOf(ColorUtil.hsv(f2, 1.0f, 0.5f)));
                        arrayList3.add(Integer.valueOf(ColorUtil.hsv(f2, 1.0f, 0.75f)));
                    }
                    float f3 = 0.0f;
                    // Gray ramp at hue 0 and saturation 0, rising in value by 0.1 from black; the
                    // float step decides whether the last value reaches exactly 1.0.
                    while (f3 <= 1.0f) {
                        int hsv = ColorUtil.hsv(0.0f, 0.0f, f3);
                        arrayList3.add(Integer.valueOf(hsv));
                        f3 += 0.1f;
                    }
                    // The palette list is passed twice to ColorAdapter.
                    ColorAdapter colorAdapter = new ColorAdapter(context, arrayList3, arrayList3);
                    gridView.setAdapter(colorAdapter);
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                    builder2.setView(gridView);
                    TextView textView = new TextView(context);
                    textView.setText("Choose Color");
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setPadding(6, 20, 6, 50);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.RED);
                    textView.setTextSize(20.0f);
                    // The custom title view replaces the default dialog title so its color, size
                    // and padding can be set.
                    builder2.setCustomTitle(textView);
                    AlertDialog dialog = builder2.create();
                    dialog.show();
                    // Full width, wrapped height. This is applied after
                    // show() so the window already exists when it is resized.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The listener is set after show() and gets the dialog so it can act on it;
                    // the swatch button and the row position tell it which category to update.
                    gridView.setOnItemClickListener(new ColorClickListener(categoryAdapter, colorButton, position, dialog));

                }
            });
            this.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemViewHolder viewHolder = ItemViewHolder.this;
                    CategoryAdapter categoryAdapter = viewHolder.getCategoryAdapter();
                    int position = viewHolder.getLayoutPosition();

                    Context context = categoryAdapter.context;
                    Activity activity = (Activity) context;
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((activity.getCurrentFocus() == null ? new View(activity) : activity.getCurrentFocus()).getWindowToken(), 0);
                    // A new Dialog is made on every icon tap and stored in foodDialog, replacing
                    // the previous reference.
                    categoryAdapter.foodDialog = new Dialog(context, R.style.AppTheme);
                    Window window = categoryAdapter.foodDialog.getWindow();
                    Context context2 = categoryAdapter.context;
                    Display defaultDisplay = ((WindowManager) context2.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    // Width is the screen width minus the shared row layout's left and right
                    // padding; e.g. a 1080 px wide screen with 20 px padding on each side gives
                    // 1040 px.
                    int paddingRight = (point.x - categoryAdapter.relativeLayout.getPaddingLeft()) - categoryAdapter.relativeLayout.getPaddingRight();
                    Context context3 = categoryAdapter.context;
                    Display defaultDisplay2 = ((WindowManager) context3.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point point2 = new Point();
                    defaultDisplay2.getSize(point2);
                    int i = point2.y;
                    // Looks up the platform's status bar height; when the resource is not found
                    // the identifier is 0 and the height is taken as 0.
                    int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int dimensionPixelSize = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                    // Height is the screen height minus the status bar and the vertical padding:
                    // 1920 px minus a 63 px bar and 20 px top and bottom gives 1817 px.
                    window.setLayout(paddingRight, (i - dimensionPixelSize) - categoryAdapter.relativeLayout.getPaddingTop() - categoryAdapter.relativeLayout.getPaddingBottom());
                    categoryAdapter.foodDialog.getWindow().setGravity(Gravity.CENTER);
                    categoryAdapter.foodDialog.setCancelable(true);
                    categoryAdapter.foodDialog.setContentView(R.layout.grid_food);
                    // The grid comes from the grid_food layout, so findViewById can only run after
                    // setContentView.
                    GridView gridView = (GridView) categoryAdapter.foodDialog.findViewById(R.id.gridview);
                    gridView.setNumColumns(3);
                    gridView.setColumnWidth(categoryAdapter.columnWidth);
                    gridView.setHorizontalSpacing(25);
                    gridView.setVerticalSpacing(10);
                    gridView.setStretchMode(GridView.STRETCH_SPACING);
                    gridView.setBackgroundColor(Color.TRANSPARENT);
                    gridView.setPadding(10, 5, 10, 5);
                    gridView.setGravity(Gravity.CENTER);
                    // FoodGridAdapter is an inner class, so it is created through this adapter
                    // instance and reads its foodImages.
                    gridView.setAdapter(categoryAdapter.new FoodGridAdapter(context));
                    // IconClickListener gets the row's image view and the position captured at tap
                    // time.
                    gridView.setOnItemClickListener(new IconClickListener(categoryAdapter, imageView, position));
                    categoryAdapter.foodDialog.show();
                }
            });
        }
    }
}
