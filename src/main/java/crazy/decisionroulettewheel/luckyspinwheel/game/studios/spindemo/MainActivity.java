/*
 * Runs the home screen. Four buttons lead to the new-wheel screen, the history grid (with an
 * interstitial ad), the store rating page and the privacy page. When the spinwheel table has no
 * rows, it seeds sample entries through DatabaseHelper.insertItem. The back key builds a quit
 * prompt from the shared DialogHolder and DialogPresenter instances, picks the kind of dialog from
 * the presenter's dialogType, and the callback closes the whole task on Exit. A banner ad loads in
 * onCreate, and an interstitial is requested on each resume while none is held.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

import database.DatabaseHelper;

import ui.dialog.DialogHolder;
import ui.dialog.DialogPresenter;
import ui.dialog.NegativeDialogClickListener;
import ui.dialog.PositiveDialogClickListener;

import util.EnumUtils;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public DatabaseHelper database;
    public Button startButton;
    public Button historyButton;
    public ImageView privacyButton, rateButton;
    public AdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Null until a load succeeds, and null again after a failed load. onResume requests a new ad
     * while it is null.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onClick(View view) {

        // One listener serves all four buttons, told apart here by view id. Any other id matches
        // no case, and nothing happens.
        switch (view.getId()) {
            case R.id.btn_start:
                startActivity(new Intent(MainActivity.this, ShowDetailActivity.class));

                break;
            case R.id.btn_history:
                Intent intent = new Intent(this, HistorySpinwheelActivity.class);
                intent.putExtra("Name", "");
                startActivity(intent);
                // The history screen starts before the interstitial is shown, so the ad appears
                // over it. With no ad loaded, only the navigation happens.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                }
                break;

            case R.id.iv_rate:


                // The market scheme opens the store app at this package's own page.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                break;
            case R.id.iv_privacy:
                startActivity(new Intent(MainActivity.this, Activity_Policy.class));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //banner ad unit,.............................................................................................................................................

        MobileAds.initialize(this, new MainActivityInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bannerAd = new AdView(MainActivity.this);
        bannerAd.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAd);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Dividing pixels by density gives dp: 720 px at density 2.0 is 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

        startButton = (Button) findViewById(R.id.btn_start);
        historyButton = (Button) findViewById(R.id.btn_history);
        privacyButton = (ImageView) findViewById(R.id.iv_privacy);
        rateButton = (ImageView) findViewById(R.id.iv_rate);

        database = new DatabaseHelper(this);



        // This activity is the listener for all four buttons.
        startButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

//here we insert all data


        //Here we check that apakah database already in to the table or not
        SQLiteDatabase db = database.getWritableDatabase();
        String count = "SELECT *FROM spinwheel";
        Cursor cursor = db.rawQuery(count, null);
        int confirmrecord = cursor.getCount();
        cursor.close();
        if (confirmrecord == 0) {
            // The calls are grouped by their first argument. Group 1 has six calls, 2 has two, 3
            // seven, 4 thirty-two, 5 twelve and 6 ten, 69 in all. Each call also passes a title,
            // the item text, a colour int and a drawable id.
            database.insertItem(1, "Dice", "1", Color.parseColor("#FFFFEB3B"), 0);
            database.insertItem(1, "Dice", "2", Color.parseColor("#FF00BCD4"), 0);
            database.insertItem(1, "Dice", "3", Color.parseColor("#FFE91E63"), 0);
            database.insertItem(1, "Dice", "4", Color.parseColor("#FF8BC34A"), 0);
            database.insertItem(1, "Dice", "5", Color.parseColor("#FF673AB7"), 0);
            database.insertItem(1, "Dice", "6", Color.parseColor("#FFFF9800"), 0);

            // parseColor also accepts six-digit #RRGGBB and gives it full alpha, so these colours
            // are as opaque as the eight-digit ones beginning with FF.
            database.insertItem(2, "Yes/No", "Yes", Color.parseColor("#84B947"), 0);
            database.insertItem(2, "Yes/No", "No", Color.parseColor("#CA0505"), 0);

            database.insertItem(3, "Days of Week", "Sunday", Color.parseColor("#FFB7CFA9"), 0);
            database.insertItem(3, "Days of Week", "Monday", Color.parseColor("#FFFFEB3B"), 0);
            database.insertItem(3, "Days of Week", "Tuesday", Color.parseColor("#6BEBFC"), 0);
            database.insertItem(3, "Days of Week", "Wednesday", Color.parseColor("#ED51FD"), 0);
            database.insertItem(3, "Days of Week", "Thursday", Color.parseColor("#96AA43"), 0);
            database.insertItem(3, "Days of Week", "Friday", Color.parseColor("#FDB64D"), 0);
            database.insertItem(3, "Days of Week", "Saturday", Color.parseColor("#B1B1B1"), 0);

            database.insertItem(4, "Numbers", "1", Color.parseColor("#F10202"), 0);
            database.insertItem(4, "Numbers", "2", Color.parseColor("#F44336"), 0);
            database.insertItem(4, "Numbers", "3", Color.parseColor("#FFE91E63"), 0);
            database.insertItem(4, "Numbers", "4", Color.parseColor("#673AB7"), 0);
            database.insertItem(4, "Numbers", "5", Color.parseColor("#FF3F51B5"), 0);
            database.insertItem(4, "Numbers", "6", Color.parseColor("#FF2196F3"), 0);
            database.insertItem(4, "Numbers", "7", Color.parseColor("#FF2196F3"), 0);
            database.insertItem(4, "Numbers", "8", Color.parseColor("#FF03A9F4"), 0);
            database.insertItem(4, "Numbers", "9", Color.parseColor("#FF009688"), 0);
            database.insertItem(4, "Numbers", "10", Color.parseColor("#FF4CAF50"), 0);
            database.insertItem(4, "Numbers", "11", Color.parseColor("#FF8BC34A"), 0);
            database.insertItem(4, "Numbers", "12", Color.parseColor("#FFCDDC39"), 0);
            database.insertItem(4, "Numbers", "13", Color.parseColor("#FFFFEB3B"), 0);
            database.insertItem(4, "Numbers", "14", Color.parseColor("#FFFFC107"), 0);
            database.insertItem(4, "Numbers", "15", Color.parseColor("#FFFF9800"), 0);
            database.insertItem(4, "Numbers", "16", Color.parseColor("#FFFF5722"), 0);
            database.insertItem(4, "Numbers", "17", Color.parseColor("#FFFF8A80"), 0);
            database.insertItem(4, "Numbers", "18", Color.parseColor("#FFFF80AB"), 0);
            database.insertItem(4, "Numbers", "19", Color.parseColor("#FFEA80FC"), 0);
            database.insertItem(4, "Numbers", "20", Color.parseColor("#FFB388FF"), 0);
            database.insertItem(4, "Numbers", "21", Color.parseColor("#FF8C9EFF"), 0);
            database.insertItem(4, "Numbers", "22", Color.parseColor("#FF82B1FF"), 0);
            database.insertItem(4, "Numbers", "23", Color.parseColor("#FF80D8FF"), 0);
            database.insertItem(4, "Numbers", "24", Color.parseColor("#FF84FFFF"), 0);
            database.insertItem(4, "Numbers", "25", Color.parseColor("#FFA7FFEB"), 0);
            database.insertItem(4, "Numbers", "26", Color.parseColor("#FFB9F6CA"), 0);
            database.insertItem(4, "Numbers", "27", Color.parseColor("#FFCCFF90"), 0);
            database.insertItem(4, "Numbers", "28", Color.parseColor("#FFF4FF81"), 0);
            database.insertItem(4, "Numbers", "29", Color.parseColor("#FFFFFF8D"), 0);
            database.insertItem(4, "Numbers", "30", Color.parseColor("#FFFFE57F"), 0);
            database.insertItem(4, "Numbers", "31", Color.parseColor("#FFFF9E80"), 0);
            database.insertItem(4, "Numbers", "32", Color.parseColor("#FFB7CFA9"), 0);

            // Only this group passes real drawable ids in the last argument. Every other call
            // passes 0.
            database.insertItem(5, "Emojies", "Happy", Color.parseColor("#FFFF4081"), R.drawable.e1);
            database.insertItem(5, "Emojies", "Romantic", Color.parseColor("#FF18FFFF"), R.drawable.e2);
            database.insertItem(5, "Emojies", "Angry", Color.parseColor("#FF865DF8"), R.drawable.e3);
            database.insertItem(5, "Emojies", "Worried", Color.parseColor("#FFB2FF59"), R.drawable.e4);
            database.insertItem(5, "Emojies", "Silly", Color.parseColor("#FFFF4081"), R.drawable.e5);
            database.insertItem(5, "Emojies", "Excited", Color.parseColor("#FF18FFFF"), R.drawable.e6);
            database.insertItem(5, "Emojies", "Surprised", Color.parseColor("#FF865DF8"), R.drawable.e7);
            database.insertItem(5, "Emojies", "Shy", Color.parseColor("#FFB2FF59"), R.drawable.e8);
            database.insertItem(5, "Emojies", "Embarassed", Color.parseColor("#FFFF4081"), R.drawable.e9);
            database.insertItem(5, "Emojies", "Love", Color.parseColor("#FF18FFFF"), R.drawable.e10);
            database.insertItem(5, "Emojies", "Crying", Color.parseColor("#FF865DF8"), R.drawable.e11);
            database.insertItem(5, "Emojies", "Partying", Color.parseColor("#FFB2FF59"), R.drawable.e12);

            database.insertItem(6, "Afternoon Activtity", "Read", Color.parseColor("#FF8C9EFF"), 0);
            database.insertItem(6, "Afternoon Activtity", "Party", Color.parseColor("#FFFF8A80"), 0);
            database.insertItem(6, "Afternoon Activtity", "Cycling", Color.parseColor("#FFFFFF8D"), 0);
            database.insertItem(6, "Afternoon Activtity", "Clean", Color.parseColor("#FFB7CFA9"), 0);
            database.insertItem(6, "Afternoon Activtity", "Go out", Color.parseColor("#FFCDDC39"), 0);
            database.insertItem(6, "Afternoon Activtity", "Make food", Color.parseColor("#FF009688"), 0);
            database.insertItem(6, "Afternoon Activtity", "Play Games", Color.parseColor("#FFFFEB3B"), 0);
            database.insertItem(6, "Afternoon Activtity", "Homework", Color.parseColor("#FF3F51B5"), 0);
            database.insertItem(6, "Afternoon Activtity", "Jogging", Color.parseColor("#FF82B1FF"), 0);
            database.insertItem(6, "Afternoon Activtity", "Watch Tv", Color.parseColor("#FFFFFF8D"), 0);


        }
    }

    @Override
    public final void onBackPressed() {
        // A missing holder is built on this activity. The shared instance is then taken and
        // cleared, so the holder serves this one prompt only.
        if (DialogHolder.instance == null) {
            DialogHolder.instance = new DialogHolder(this);
        }
        DialogHolder holder = DialogHolder.instance;
        DialogHolder.instance = null;
        Dialog holderDialog = holder.dialog;
        // DialogPresenter.instance is not cleared here; show() clears it, so each press builds a
        // presenter on this activity's new dialog. Every field below is still set on each press.
        if (DialogPresenter.instance == null) {
            // When an instance already exists, it keeps its own context and dialog rather than the
            // holder's.
            DialogPresenter.instance = new DialogPresenter(holder.context, holderDialog);
        }
        DialogPresenter presenter = DialogPresenter.instance;
        presenter.heading = "Quit Game";
        presenter.description = "Do you want to quit game?";
        presenter.iconResId = R.drawable.exit_game;
        presenter.colorResId = R.color.colorPrimary;
        presenter.positiveText = "Exit";
        presenter.buttonBackgroundRes = R.color.colorPrimary;
        presenter.negativeText = "No";
        // presenter.cancelable feeds the AlertDialog branch below, and setCancelable covers the
        // presenter's own dialog, so both kinds of dialog ignore the back key.
        presenter.cancelable = false;
        presenter.dialog.setCancelable(false);

        // The positive override closes every activity in this task through finishAffinity. The
        // negative override only dismisses the dialog passed in.
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                super.onPositiveClick(dialog);
                // finishAffinity runs after super has dismissed the dialog, so the dialog is
                // closed before the activities finish.
                finishAffinity();
            }

            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        };

        // the presenter's style decides which kind of dialog is built
        int style = EnumUtils.ordinal(presenter.dialogType);
        Context context = presenter.context;
        // Cases 1, 3, 5, 6 and 7 prepare the presenter's dialog and reach presenter.show() at the
        // end. Case 2 builds its own AlertDialog and returns. Any other value returns with nothing
        // shown.
        switch (style) {
            case 1:
                presenter.setupDialog(R.layout.dialog_ios, callback);
                break;
            case 2: {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                // Writes the builder's params object directly. The fields set are the same ones
                // that setTitle, setMessage and the button setters fill.
                AlertController.AlertParams params = alertBuilder.P;
                params.mTitle = presenter.heading;
                params.mMessage = presenter.description;
                String positiveText = presenter.positiveText;
                // The fallback texts apply only when the presenter has none. Both were set above,
                // so the buttons read Exit and No.
                params.mPositiveButtonText = positiveText == null ? "Submit" : positiveText;
                // Both button listeners wrap the presenter and the callback. This branch never
                // calls presenter.show().
                params.mPositiveButtonListener = new PositiveDialogClickListener(presenter, callback);
                String negativeText = presenter.negativeText;
                params.mNegativeButtonText = negativeText == null ? "Cancel" : negativeText;
                params.mNegativeButtonListener = new NegativeDialogClickListener(presenter, callback);
                params.mCancelable = presenter.cancelable;
                alertBuilder.create().show();
                return;
            }
            case 3: {
                presenter.setupDialog(R.layout.dialog_standard, callback);
                ImageView iconView = (ImageView) presenter.dialog.findViewById(R.id.iv_icon);
                Integer icon = presenter.iconResId;
                // iconResId and colorResId are boxed. Null leaves the layout's own image and tint
                // untouched.
                if (icon != null) {
                    iconView.setImageResource(icon);
                }
                Integer iconColor = presenter.colorResId;
                if (iconColor != null) {
                    // colorResId holds a colour resource id, not an ARGB value. SRC_IN paints the
                    // icon's shape in that single colour and keeps its alpha.
                    iconView.setColorFilter(ContextCompat.getColor(context, iconColor.intValue()), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
            case 5:
                // Each status case passes setupStatusDialog a value one higher than its own style
                // number.
                presenter.setupStatusDialog(6, callback);
                break;
            case 6:
                presenter.setupStatusDialog(7, callback);
                break;
            case 7:
                presenter.setupStatusDialog(8, callback);
                break;
            default:
                return;
        }
        // Shows the layout dialog that the chosen case prepared.
        presenter.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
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

        // Loading only while no ad is held keeps at most one interstitial at a time. A failed load
        // resets the field to null, so the next resume tries again.
        if (interstitialAd == null) {
            // Initialization is repeated each time a request is made here, before the request is
            // built.
            MobileAds.initialize(MainActivity.this, new MainActivityInitListener());
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(MainActivity.this, getResources().getString(R.string.Intrestial), adRequest,new InterstitialAdLoadCallback()  {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // The field is set from the callback, so onClick can show the ad only
                            // after this load has finished.
                            interstitialAd = ad;
                                // Inside this anonymous class, this is the load callback, so the
                                // activity is named.
                                interstitialAd.setFullScreenContentCallback(new MainCloseCallback(
                                        MainActivity.this
                                ));

                        }


                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            interstitialAd = null;
                        }
                    });
        }
    }

    /**
     * The quit prompt's callback for its positive and negative buttons.
     */
    public static class DialogCallback {
        /** Positive button: dismisses the dialog. */
        public void onPositiveClick(Dialog dialog) {
            // Overrides that call super, as the quit prompt's positive button does, get this
            // dismiss before their own work.
            dialog.dismiss();
        }

        /** Negative button: dismisses the dialog. */
        public void onNegativeClick(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
