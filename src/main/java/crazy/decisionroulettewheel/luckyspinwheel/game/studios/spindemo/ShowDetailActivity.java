/*
 * Builds or edits one wheel: a name field plus a list of items (name, colour, icon) shown in a
 * RecyclerView through CategoryAdapter. The items are saved as rows of the spinwheel SQLite table,
 * and all rows of a wheel share a unique_id. Without a "Name" extra the screen starts with three
 * blank items, and Next writes them under the next free unique_id. With "Name" and "ID" it loads
 * that wheel's rows, and Next inserts new items and updates loaded ones by row id. Next reads the
 * items back from adapter.categories, then starts SpincircleActivity and shows any interstitial
 * that onResume loaded. The item lists are static, so they outlive a single instance.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import java.util.ArrayList;
import java.util.Random;

import app.fooddetail.CategoryAdapter;
import callback.ActivityHost;
import database.DatabaseHelper;
import model.CategoryItem;

public class ShowDetailActivity extends AppCompatActivity implements View.OnClickListener, ActivityHost {
    /**
     * Null when the screen was opened without a "Name" extra; onCreate, Next and the plus button
     * all treat null as creating a new wheel.
     */
    public String editName;
    public String pendingName;
    public String wheelName;
    /**
     * The "ID" extra as text; it is parsed with Integer.parseInt wherever it is used as a number,
     * so non-numeric text throws NumberFormatException.
     */
    public String editId;
    public CategoryAdapter adapter;
    /**
     * Unique_id for a new wheel: one more than the highest stored id, or 1 when the table has
     * none.
     */
    public int nextId = 0;
    public String name;
    public DatabaseHelper dbHelper;
    public EditText e3;
    public int color = randomColor();
    /**
     * Default icon for the three blank starting items in onCreate; the save loops overwrite it
     * with each item's icon.
     */
    public Integer icon = (int) R.drawable.frenchfries;
    /**
     * Set from the parsed editId when an edit is saved, then sent as the "size" extra and used to
     * pick the minimum item count.
     */
    public int wheelSize;
    public int originalSize;
    public int maxId;
    public int minId;
    public String edt;
    public ImageView btnAdd;
    public ImageView btnNext;
    public RecyclerView recyclerView;
    public String data;
    public Context appContext;

    /**
     * Static, so it outlives an activity instance; onCreate replaces it with a fresh list only
     * when creating a new wheel.
     */
    public static ArrayList<CategoryItem> list = new ArrayList<>();
    /**
     * Items of the wheel being edited, loaded in onCreate and replaced by a fresh read from the
     * table after each edit save.
     */
    public static ArrayList<CategoryItem> savedItems = new ArrayList<>();
    public static ArrayList<CategoryItem> list4 = new ArrayList<>();
    /**
     * Static; it is true only while onCreate builds the edit adapter, so the adapter constructor
     * sees true in edit mode and the plus button's check sees false.
     */
    public static boolean isEdit = false;
    /**
     * Holds the result of the latest insert-if-absent lookup, and the update branch resets it.
     * After the loop it reflects only the last item. Example: three items where the second is a
     * new duplicate and the third is a loaded row end with false, and no duplicate toast appears.
     */
    public boolean doesProductExists = false;
    /**
     * Null until onResume's load succeeds, and null again after the ad is dismissed; Next shows it
     * only when it is non-null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            // The cast assigns the adapter's own list object, not a copy.
            list4 = (ArrayList<CategoryItem>) adapter.categories;
            edt = e3.getText().toString();

            // Ids come back as strings and are parsed one at a time; a non-numeric id throws
            // NumberFormatException.
            ArrayList<String> allProducts = dbHelper.getUniqueIds();
            if (allProducts.size() != 0) {

                minId = Integer.parseInt(allProducts.get(0));
                maxId = Integer.parseInt(allProducts.get(0));


                for (int i = 0; i < allProducts.size(); i++) {

                    if (Integer.parseInt(allProducts.get(i)) > maxId) {

                        maxId = Integer.parseInt(allProducts.get(i));
                    }
                    if (Integer.parseInt(allProducts.get(i)) < minId) {
                        minId = Integer.parseInt(allProducts.get(i));
                    }

                }
                // Example: stored ids "1", "4", "2" give maxId 4, so nextId is 5.
                nextId = maxId + 1;

            } else if (allProducts.size() == 0) {
                nextId = 1;
            }
            if (editName == null) {

                // Looks for a row with this username anywhere in the table, so a name already used
                // by another wheel is refused.
                Cursor userCursor = dbHelper.getReadableDatabase().query(
                        "spinwheel",
                        new String[]{"unique_id", "username", "item_name", "icon", "color"},
                        "username=? ",
                        new String[]{e3.getText().toString()},
                        null,
                        null,
                        null
                );
                boolean doesUsernameExist = userCursor != null && userCursor.moveToFirst() && userCursor.getCount() > 0;
                userCursor.close();
                // The checks run in order: a taken name stops everything, then a blank last item
                // stops the save, and only then are rows written. The get(size() - 1) call throws
                // on an empty list.
                if (doesUsernameExist == true) {
                    e3.setError("username is already exist !");
                    e3.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(list4.get(list4.size() - 1).itemName)) {
                    // The check after the loop refuses a blank last item, so nothing is saved
                    // then and the same name can be used again once the item is filled in.
                    Toast.makeText(ShowDetailActivity.this, "Fill all the fields", Toast.LENGTH_SHORT).show();
                } else {
                    // Every item is inserted under the same nextId, so all rows of one wheel share
                    // a unique_id. Rows are written only when there are at least 3 items. A blank
                    // item before the last shows a toast but does not stop the other items from
                    // being saved.
                    for (int i = 0; i < list4.size(); i++) {
                        // data, color and icon are fields, so after the loop data holds the last
                        // item's name, which the check below reads.
                        data = list4.get(i).itemName;
                        color = list4.get(i).color;
                        icon = list4.get(i).icon;

                        // A blank wheel name skips every insert and shows one toast per item.
                        if (!TextUtils.isEmpty(edt) && !TextUtils.isEmpty(data)) {


                            if (data != null) {

                                if (list4.size() >= 3) {
                                    dbHelper.insertItem(nextId, edt, data, color, icon);
                                }


                            }
                        } else {
                            Toast.makeText(this, "Fill all the fields", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Passes when the name is set, there are at least three items and the last one
                    // is non-blank, so the spin screen opens even after a middle blank item was
                    // skipped. Example: items "A", "", "C" write two rows and still open it.
                    if (!TextUtils.isEmpty(edt) && list4.size() > 2 && !TextUtils.isEmpty(data)) {

                        Intent intent = new Intent(this, SpincircleActivity.class);
                        intent.putExtra("name", edt);
                        intent.putExtra("id", nextId);
                        // "size" carries the same unique_id as "id"; SpincircleActivity passes it
                        // to getItems and uses it to choose how often the items repeat on the
                        // wheel.
                        intent.putExtra("size", nextId);
                        startActivity(intent);
                        // Shown only if onResume's load has finished; otherwise the spin screen
                        // opens without it.
                        if (interstitialAd != null) {
                            interstitialAd.show(ShowDetailActivity.this);
                        }
                    } else {

                        Toast.makeText(ShowDetailActivity.this, "Fill all the fields", Toast.LENGTH_SHORT).show();
                    }


                }
            } else {

                for (int i = 0; i < list4.size(); i++) {
                    data = list4.get(i).itemName;
                    // Read again on each pass, so every saved or updated row gets the current
                    // wheel name.
                    edt = e3.getText().toString();
                    color = list4.get(i).color;
                    icon = list4.get(i).icon;

                    // Items added since loading have no row id yet and go through
                    // insert-if-absent. Loaded items are updated in place by their row id.
                    if (list4.get(i).id == 0) {

                        SQLiteDatabase d = dbHelper.getReadableDatabase();
                        String selection = "item_name=? AND unique_id =?";

                        // Parsing and formatting again normalises the id, e.g. "07" becomes "7",
                        // and throws on non-numeric text.
                        String[] selectionArgs = {data, String.valueOf(Integer.parseInt(editId))};

                        Cursor cursor2 = d.query(
                                "spinwheel",   // The table to query
                                new String[]{"unique_id", "username", "item_name", "icon", "color"},
                                selection,              // The columns for the WHERE clause
                                selectionArgs,          // The values for the WHERE clause
                                null,           // don't group the rows
                                null,           // don't filter by row groups
                                null               // The sort order
                        );

                        // Only the count matters: a match means this item name is already on this
                        // wheel, and the item is not inserted.
                        boolean exists = (cursor2 != null && cursor2.getCount() > 0);
                        cursor2.close();
                        doesProductExists = exists;


                        if (doesProductExists == false) {
                            if (data != null) {

                                if (list4.size() >= 3) {
                                    // The none drawable is stored as icon 0, not as its resource
                                    // id.
                                    if (R.drawable.none == icon)
                                        icon = 0;
                                    // A new item joins the wheel under its existing unique_id, and
                                    // only when the list has at least three items.
                                    dbHelper.insertItem(Integer.parseInt(editId), edt, data, color, icon);
                                }


                            }
                        }
                    } else {
                        if (R.drawable.none == icon)
                            icon = 0;
                        // existing rows are updated in place by their row id
                        int itemId = list4.get(i).id;
                        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", itemId);
                        values.put("username", edt);
                        values.put("item_name", data);
                        values.put("color", color);
                        values.put("icon", icon);
                        // The update matches on the row id alone, so a renamed wheel rewrites
                        // username on each updated row, and no duplicate-name lookup is made for
                        // loaded items.
                        writableDatabase.update("spinwheel", values, "id = ? ", new String[]{String.valueOf(itemId)});
                        doesProductExists = false;
                    }

                }

                // Read after the save, so the plus button builds on the rows as saved.
                ArrayList<CategoryItem> storedItems = new ArrayList<>();

                String query = "select * from spinwheel where unique_id =?";
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // editId is passed as given here, unlike the parsed form used for the lookup
                // above.
                Cursor cursor = db.rawQuery(query, new String[]{editId});
                if (cursor.moveToFirst()) {
                    do {
                        CategoryItem item = new CategoryItem();
                        item.username = cursor.getString(cursor.getColumnIndex("username"));
                        item.itemName = cursor.getString(cursor.getColumnIndex("item_name"));
                        item.icon = cursor.getInt(cursor.getColumnIndex("icon"));
                        item.color = cursor.getInt(cursor.getColumnIndex("color"));
                        // The per-row "id" column is the key the next save's update matches on.
                        item.id = cursor.getInt(cursor.getColumnIndex("id"));
                        storedItems.add(item);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // adapter.categories still points at the earlier list; the plus button points it
                // at this one.
                savedItems = storedItems;

                // Only the last item's lookup decides this toast.
                if (doesProductExists == true) {
                    Toast.makeText(appContext,"item Already exist !", Toast.LENGTH_SHORT).show();
                } else {
                    // The rows are already written at this point, so a refused check below still
                    // leaves the edits saved.
                    wheelSize = Integer.parseInt(editId);
                    // A wheel whose id is 2 needs two items; any other wheel needs three. Example:
                    // editId "5" with two items shows the toast and stays on this screen.
                    if (wheelSize == 2) {
                        if (TextUtils.isEmpty(edt) || list4.size() <= 1 || TextUtils.isEmpty(data)) {
                            Toast.makeText(this, "Fill all the fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(edt) || list4.size() <= 2 || TextUtils.isEmpty(data)) {
                            Toast.makeText(this, "Fill all the fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Intent intent = new Intent(this, SpincircleActivity.class);
                    intent.putExtra("name", edt);
                    // Here "id" is put as a String, while a new wheel sends it as an int.
                    intent.putExtra("id", editId);
                    intent.putExtra("size", wheelSize);
                    startActivity(intent);
                    if (interstitialAd != null) {
                        interstitialAd.show(ShowDetailActivity.this);
                    }
                }


            }
        } else if (id == R.id.iv_plus) {

            // isEdit is already false again when a click arrives, so editName decides between the
            // two cases.
            if (isEdit == false && editName == null) {
                int color = randomColor();
                String e = "";
                int icon = R.drawable.frenchfries;
                CategoryItem c = new CategoryItem();
                c.itemName = e;
                c.color = color;
                c.icon = icon;
                list.add(c);
                adapter.categories = list;
                adapter.notifyDataSetChanged();
                Toast.makeText(appContext,"New Category Added..", Toast.LENGTH_SHORT).show();


            } else {
                int color = randomColor();
                String e = "";
                int icon = R.drawable.frenchfries;
                CategoryItem c = new CategoryItem();
                c.itemName = e;
                c.color = color;
                c.icon = icon;
                // In edit mode the blank item goes to savedItems, and the adapter is pointed at
                // that list.
                savedItems.add(c);
                adapter.categories = savedItems;
                adapter.notifyDataSetChanged();
                Toast.makeText(appContext,"New Category Added..", Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail);

        btnNext = findViewById(R.id.btn_next);
        e3 = findViewById(R.id.et_name);
        LinearLayout second = findViewById(R.id.linearLayout);
        btnAdd = (ImageView) findViewById(R.id.iv_plus);

        recyclerView = findViewById(R.id.recyclerViewdemo);
        dbHelper = new DatabaseHelper(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Both extras are absent when creating, which leaves editName null.
        editName = getIntent().getStringExtra("Name");
        editId = getIntent().getStringExtra("ID");

        btnNext.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        // A new wheel starts with three blank items with random colours, the same count that
        // saving requires.
        if (editName == null) {

            list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                int color = randomColor();
                String e = "";
                CategoryItem c = new CategoryItem();
                c.itemName = e;
                c.color = color;
                c.icon = icon;
                list.add(c);
            }

            adapter = new CategoryAdapter(this, list, isEdit, this);
            recyclerView.setAdapter(adapter);

        } else {
            e3.setText(editName);
            // An empty "Name" extra attaches no adapter to the list.
            if (e3.getText().toString().isEmpty()) {

            } else {
                isEdit = true;
                // Loads the wheel's rows by name and parsed id; originalSize records how many
                // there were at load.
                savedItems = (ArrayList<CategoryItem>) dbHelper.getItems(editName, Integer.parseInt(editId));
                originalSize = savedItems.size();
                adapter = new CategoryAdapter(this, savedItems, isEdit, this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            isEdit = false;
        }
        // Set after the views are wired; clicks arrive only after onCreate returns, so onClick's
        // toasts can use it.
        appContext = getApplicationContext();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new ad is requested only when none is held. The close callback clears the field after
        // dismissal, so the next resume after a shown ad loads another.
        if (interstitialAd == null) {
            // ShowDetailAdCallback ignores completion, so the load below doesn't wait for it.
            MobileAds.initialize(this, new ShowDetailAdCallback());

            // Create a new ad request builder.
            AdRequest.Builder builder = new AdRequest.Builder();

// Build the ad request.
            AdRequest request = new AdRequest(builder);
            // The callback sets this activity's field; a failed load leaves it null, and the next
            // onResume tries again.
            InterstitialAd.load(this, getResources().getString(R.string.Intrestial), request, new InterstitialAdLoadCallback() {
                // Called when an ad is successfully received.
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    interstitialAd.setFullScreenContentCallback(new ShowDetailCloseCallback(ShowDetailActivity.this));
                }

                // Called when an ad request failed.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    interstitialAd = null;
                }
            });
        }
    }

    /**
     * Gives an opaque colour: alpha 255, with each channel drawn from 0 to 255 by a separate
     * Random. Example: 30, 200, 90 gives 0xFF1EC85A.
     */
    public static int randomColor() {
        return Color.argb(255, new Random().nextInt(256)
                , new Random().nextInt(256)
                , new Random().nextInt(256));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

}
