/*
 * Shows one wheel, loaded from the spinwheel table by the "name" and "size" extras, and repeats
 * its items into displayItems a number of times chosen by that size. The spin button sends the
 * wheel to a random slice, and a SpinActivityHolder bound to this activity is the wheel's
 * selection listener. Once the wheel is enabled by the spin button, back opens a wait dialog
 * instead of leaving. An adaptive banner is paused, resumed and destroyed along with the activity.
 * An interstitial is loaded on resume, and its close callback reaches the activity through
 * SpinDialogHolder.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin.LuckyWheelView;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin.PielView;

import java.util.ArrayList;
import java.util.Random;

import database.DatabaseHelper;
import model.CategoryItem;

public class SpincircleActivity extends Activity {
    public DatabaseHelper dbHelper;
    public Dialog dialog;
    public RelativeLayout rootLayout;
    /**
     * The "size" extra, which ShowDetailActivity fills with the wheel's unique_id; it is both a
     * query key and the repeat selector below.
     */
    public int wheelSize;
    public MediaPlayer mediaPlayer;
    public LuckyWheelView wheelView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int launchCount;
    public TextView nameTextView;
    public ArrayList<CategoryItem> wheelItems = new ArrayList<>();
    /**
     * What the wheel draws; the spin button's random index points into this list.
     */
    public final ArrayList<CategoryItem> displayItems = new ArrayList<>();
    public String wheelName;
    public FrameLayout adContainer;
    public TextView titleTextView;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    {
        // Created with the instance, so the unguarded release in onDestroy always has an object.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public final void onBackPressed() {
        // The wheel is disabled in onCreate and enabled by the spin button, so back leaves freely
        // until the first spin.
        if (wheelView.isEnabled()) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
            alertBuilder.P.mMessage = "Please wait until wheel rotation is completed !";
            // The dialog can't be cancelled by back or an outside touch; only Ok closes it,
            // through DismissDialogListener.
            alertBuilder.P.mCancelable = false;
            alertBuilder.P.mPositiveButtonText = "Ok";
            alertBuilder.P.mPositiveButtonListener = new DismissDialogListener();
            alertBuilder.create().show();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spincircle);

        // Completion is ignored, so the banner request below doesn't wait for initialisation.
        MobileAds.initialize(this, new SpinAdCallback());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        bannerAd = new AdView(this);

        bannerAd.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAd);

// Build an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in dp is pixels divided by density, truncated. Example: 1080 px at density 2.75
        // gives 392 dp.
        AdSize adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / density));
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);



        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // 0 until a "count" has been stored under MyPref.
        launchCount = prefs.getInt("count", 0);
        wheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        wheelView.setEnabled(false);
        dbHelper = new DatabaseHelper(this);
        rootLayout = (RelativeLayout) findViewById(R.id.r1);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        nameTextView = (TextView) findViewById(R.id.tv_name);
        wheelName = getIntent().getStringExtra("name");
        getIntent().getIntExtra("id", 0);
        wheelSize = getIntent().getIntExtra("size", 0);
        nameTextView.setText(wheelName);
        Typeface custom_font = ResourcesCompat.getFont(this, R.font.kingthingsfoundation);
        nameTextView.setTypeface(custom_font, Typeface.BOLD);
        titleTextView.setTypeface(custom_font, Typeface.BOLD);
        // Loaded by name together with the "size" value.
        wheelItems = dbHelper.getItems(wheelName, wheelSize);

        // Repeat counts: sizes 1 and 3 give two copies of the items, size 2 and any value below 1
        // or above 6 give four, and sizes 4 to 6 give one. Example: three items with size 2 give
        // twelve slices.
        if (wheelSize == 1) {
            for (int i = 0; i <= 1; i++) {
                for (int j = 0; j < wheelItems.size(); j++) {
                    // Each copy is a new CategoryItem carrying only the name, icon and colour.
                    CategoryItem cat = new CategoryItem();
                    cat.itemName = wheelItems.get(j).itemName;
                    cat.icon = wheelItems.get(j).icon;
                    cat.color = wheelItems.get(j).color;
                    displayItems.add(cat);

                }
            }
        } else if (wheelSize == 2) {
            for (int i = 0; i <= 3; i++) {
                for (int j = 0; j < wheelItems.size(); j++) {
                    CategoryItem cat = new CategoryItem();
                    cat.itemName = wheelItems.get(j).itemName;
                    cat.icon = wheelItems.get(j).icon;
                    cat.color = wheelItems.get(j).color;
                    displayItems.add(cat);

                }
            }
        } else if (wheelSize == 3) {
            for (int i = 0; i <= 1; i++) {
                for (int j = 0; j < wheelItems.size(); j++) {
                    CategoryItem cat = new CategoryItem();
                    cat.itemName = wheelItems.get(j).itemName;
                    cat.icon = wheelItems.get(j).icon;
                    cat.color = wheelItems.get(j).color;
                    displayItems.add(cat);

                }
            }
        } else if (wheelSize == 4) {
            for (int i = 0; i < wheelItems.size(); i++) {
                CategoryItem cat = new CategoryItem();
                cat.itemName = wheelItems.get(i).itemName;
                cat.icon = wheelItems.get(i).icon;
                cat.color = wheelItems.get(i).color;
                displayItems.add(cat);

            }
        } else if (wheelSize == 5) {
            for (int i = 0; i < wheelItems.size(); i++) {
                CategoryItem cat = new CategoryItem();
                cat.itemName = wheelItems.get(i).itemName;
                cat.icon = wheelItems.get(i).icon;
                cat.color = wheelItems.get(i).color;
                displayItems.add(cat);

            }
        } else if (wheelSize == 6) {
            for (int i = 0; i < wheelItems.size(); i++) {
                CategoryItem cat = new CategoryItem();
                cat.itemName = wheelItems.get(i).itemName;
                cat.icon = wheelItems.get(i).icon;
                cat.color = wheelItems.get(i).color;
                displayItems.add(cat);

            }
        } else {
            for (int i = 0; i <= 3; i++) {
                for (int j = 0; j < wheelItems.size(); j++) {
                    CategoryItem cat = new CategoryItem();
                    cat.itemName = wheelItems.get(j).itemName;
                    cat.icon = wheelItems.get(j).icon;
                    cat.color = wheelItems.get(j).color;
                    displayItems.add(cat);

                }
            }
        }


        // The wheel gets the repeated list, so slice indexes count every copy.
        wheelView.setData(displayItems);
        wheelView.setRound(5);
        rootLayout.setFocusableInTouchMode(false);
        wheelView.setTouchEnabled(false);
        findViewById(R.id.btn_spin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Enabling the wheel marks a spin in progress for onBackPressed.
                wheelView.setEnabled(true);
                // nextInt(n) returns 0 to n - 1, so every slice can be picked. With no slices the
                // bound is not positive and nextInt throws IllegalArgumentException.
                int random = new Random().nextInt(displayItems.size()) + 0;
                PielView pielView = wheelView.pielView;
                // The second argument is -1, 0 or 1: nextInt() * 3 may overflow to any int, and
                // Java's remainder keeps the sign of the dividend.
                pielView.spinTo(random, ((int) new Random().nextInt() * 3) % 2);

            }

        });
        wheelView.setLuckyRoundItemSelectedListener(new SpinActivityHolder(this));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with pause in onPause.
        if (bannerAd != null) {
            bannerAd.resume();
        }
        // An interstitial is requested only while none is held.
        if (interstitialAd == null) {
            MobileAds.initialize(this, new SpinAdCallback());

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            // The load callback subclasses SpinDialogHolder so the close callback can reach this
            // activity through its activity field.
            InterstitialAd.load(this, this.getResources().getString(R.string.Intrestial), request,
                    new SpinDialogHolder(this) {
                        // Called when an ad is successfully received.
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            // Here "this" is the SpinDialogHolder, not the activity.
                            interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
                        }

                        // Called when an ad request failed.
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // A failed load leaves the field null, so the next onResume requests
                            // again.
                            interstitialAd = null;
                        }
                    });
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    /**
     * Releases the banner and the media player with the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        mediaPlayer.release();
    }

    /**
     * The wheel's listener: joins a spin's result dialog and its buttons to this screen.
     */
    public static final class SpinActivityHolder implements LuckyWheelView.SpinWheelActivityHolder {
        public final SpincircleActivity activity;

        public SpinActivityHolder(SpincircleActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The interstitial's load callback, holding this screen for the ad's close callback.
     */
    public abstract static class SpinDialogHolder extends InterstitialAdLoadCallback {
        public final SpincircleActivity activity;

        public SpinDialogHolder(SpincircleActivity activity) {
            this.activity = activity;
        }
    }
}
