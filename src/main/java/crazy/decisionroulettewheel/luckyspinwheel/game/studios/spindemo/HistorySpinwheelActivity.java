/*
 * Shows saved wheels in a two-column grid. It reads ids from DatabaseHelper.getUniqueIds, copies
 * them into a new list and hands that list to WheelAdapter. It also hosts an adaptive banner ad
 * sized to the screen width and pauses, resumes and destroys it along with the activity. The
 * create button opens ShowDetailActivity.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.fooddetail.WheelAdapter;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import database.DatabaseHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class HistorySpinwheelActivity extends AppCompatActivity {
    public AdView bannerAd;
    public FrameLayout adContainer;
    public RecyclerView recyclerView;
    /**
     * Ids as returned by the database. The adapter is given a separate copy, not this list.
     */
    public ArrayList<String> items;
    public DatabaseHelper database;
    public WheelAdapter adapter;
    public ImageView createButton;
    public SwipeRefreshLayout swipeRefresh;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_spinwheel);

        // Initialization is not awaited: the banner request below is sent right away, and the
        // listener does nothing.
        MobileAds.initialize(this, new MainActivityInitListener());
        //Banner Ad..........................................................................................................................................

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bannerAd = new AdView(HistorySpinwheelActivity.this);
        // The ad unit id comes from the Banner string resource.
        bannerAd.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAd);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp, which the adaptive size expects. For
        // example, 1080 px at density 2.75 gives 392.7, which the cast cuts to 392.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
        database = new DatabaseHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewhistory);
        createButton = (ImageView) findViewById(R.id.btn_create_new);
        swipeRefresh = (SwipeRefreshLayout) findViewById( R.id.swipe_refresh_layout );

        // Two spans per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        items = database.getUniqueIds();

        for (int i = 0; i < items.size(); i++) {
            items.get(i);
        }
        ArrayList<String> originalData = new ArrayList<>();
        // Because of the copy, items and originalData are separate lists, and a later change to
        // items does not alter originalData.
        originalData.addAll(items);

        adapter = new WheelAdapter(this, originalData);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // hide the refresh indicator of the swipe layout
        try {
            // Reaches a private field of SwipeRefreshLayout by reflection and makes it fully
            // transparent. If no field of that name exists, the catch only prints, and the
            // indicator keeps its normal look.
            Field field = swipeRefresh.getClass().getDeclaredField("mCircleView");
            field.setAccessible(true);
            ImageView imgView = (ImageView) field.get(swipeRefresh);
            imgView.setAlpha(0f);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        //Create a button click listener
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HistorySpinwheelActivity.this, ShowDetailActivity.class));
            }
        });

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling, so the activity closes even if that handling
        // did not close it.
        finish();
    }

    @Override
    public final void onDestroy() {
        // Destroying the banner frees its resources when the activity goes away. bannerAd is only
        // null if onCreate did not reach its assignment.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        // Pausing and resuming the banner with the activity stops its work while the screen is
        // hidden.
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }



}
