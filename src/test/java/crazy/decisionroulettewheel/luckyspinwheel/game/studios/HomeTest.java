/*
 * Covers the splash and the home screen it leads to. The splash waits, uses an interstitial if one
 * is loaded, and opens home. Home seeds the preset wheels once, shows a banner, and its buttons
 * open history, the editor, the store listing, the privacy page and a quit prompt. The home helper
 * is where every other screen test begins, so its idle must pass the splash delay. DialogPresenter
 * is tested here too, built with home as its context.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios;

import com.google.android.gms.ads.AdView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.Activity_Policy;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.HistorySpinwheelActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.MainActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.ShowDetailActivity;
import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SplashActivity;

import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.dialog.DialogPresenter;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Launches the splash and idles past its delay so that the next started activity is home.
     */
    static MainActivity home() {
        SplashActivity splash = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        AppHost.idle(6);
        return AppHost.next(splash);
    }

    @Test
    public void splashOpensHomeAfterFiveSecondsThroughTheInterstitialOrWithout() {
        SplashActivity splash = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The splash holds an interstitial from the moment it is created, and the first half of
        // the test relies on that.
        assertNotNull(splash.interstitialAd);
        // The first idle stays short of the delay, so nothing has started yet; the two more that
        // follow take it past the delay.
        AppHost.idle(4);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppHost.idle(2);
        assertTrue(AppHost.next(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());

        // Clearing interstitialAd before the delay runs takes the path with no ad, which must
        // still open home and finish the splash.
        SplashActivity noAd = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        noAd.interstitialAd = null;
        AppHost.idle(6);
        assertTrue(AppHost.next(noAd) instanceof MainActivity);
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void firstStartSeedsTheSixPresetWheelsOnce() {
        MainActivity home = home();
        DatabaseHelper db = home.database;
        // The presets take ids 1 to 6. getItems takes a name with its id: Numbers is wheel 4 with
        // 32 items, the first Emojies item on wheel 5 uses e1, and the tenth item of wheel 6 is
        // Watch Tv.
        assertEquals("[1, 2, 3, 4, 5, 6]", db.getUniqueIds().toString());
        assertEquals(32, db.getItems("Numbers", 4).size());
        assertEquals(R.drawable.e1, db.getItems("Emojies", 5).get(0).icon);
        assertEquals("Watch Tv", db.getItems("Afternoon Activtity", 6).get(9).itemName);
        // Counts the rows, starts home a second time and counts again; an equal count shows that
        // seeding ran only on the first start.
        int rows = (int) android.database.DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "spinwheel");
        AppHost.launch(new Intent(home, MainActivity.class));
        assertEquals(rows, (int) android.database.DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "spinwheel"));
    }

    @Test
    public void homeShowsBannerAndOpensHistoryWithInterstitialAndEditor() {
        MainActivity home = home();
        FrameLayout container = home.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The banner is the first child of the container, and its unit id comes from the Banner
        // string resource.
        assertEquals(home.getString(R.string.Banner), ((AdView) container.getChildAt(0)).unitId);

        assertNotNull(home.interstitialAd);
        // Going to history uses up the interstitial, so the field is null after the click.
        home.findViewById(R.id.btn_history).performClick();
        assertTrue(AppHost.next(home) instanceof HistorySpinwheelActivity);
        assertNull(home.interstitialAd);

        // Start opens the editor directly, without passing through history.
        home.findViewById(R.id.btn_start).performClick();
        assertTrue(AppHost.next(home) instanceof ShowDetailActivity);
    }

    @Test
    public void rateOpensTheMarketListingOrElseTheWebListing() {
        MainActivity home = home();
        home.findViewById(R.id.iv_rate).performClick();
        // With nothing registered, the market link is the one started.
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());

        // Once a browser is registered for the web listing and activity checks are on, only the
        // web intent resolves, so the click falls back to the web listing.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.iv_rate).performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyPageLoadsTheAddressFromTheNativeLibrary() {
        MainActivity home = home();
        home.findViewById(R.id.iv_privacy).performClick();
        Activity_Policy policy = AppHost.next(home);
        // The expected page is read from the PRIVACY_URL environment variable, which must be set
        // and non-empty for this test, and the WebView's last loaded address must equal it.
        assertFalse(System.getenv("PRIVACY_URL").isEmpty());
        assertEquals(System.getenv("PRIVACY_URL"), shadowOf(policy.webView).getLastLoadedUrl());
    }

    @Test
    public void backShowsQuitPromptWhereNoStaysAndExitFinishes() {
        MainActivity home = home();
        // Back does not leave home directly; it shows the quit dialog with its heading, text, exit
        // icon and a No button.
        home.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Quit Game", ((TextView) quit.findViewById(R.id.tv_heading)).getText().toString());
        assertEquals("Do you want to quit game?", ((TextView) quit.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(R.drawable.exit_game, shadowOf(((ImageView) quit.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("No", ((TextView) quit.findViewById(R.id.btn_negative)).getText().toString());
        // No dismisses the dialog and home stays open.
        quit.findViewById(R.id.btn_negative).performClick();
        assertFalse(quit.isShowing());
        assertFalse(home.isFinishing());

        // A second back shows a fresh dialog whose Exit button finishes home.
        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) again.findViewById(R.id.btn_positive)).getText().toString());
        again.findViewById(R.id.btn_positive).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void presenterBuildsTheIosDialogAndTheThreeStatusDialogs() {
        MainActivity home = home();
        // calls[0] counts positive clicks and calls[1] negative ones, and both overrides also call
        // super so that the callback's own handling still runs.
        int[] calls = new int[2];
        MainActivity.DialogCallback callback = new MainActivity.DialogCallback() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                calls[0]++;
                super.onPositiveClick(dialog);
            }

            @Override
            public void onNegativeClick(Dialog dialog) {
                calls[1]++;
                super.onNegativeClick(dialog);
            }
        };
        // heading is set before setupDialog, and the dialog shown must carry exactly that text.
        DialogPresenter ios = new DialogPresenter(home, new Dialog(home));
        ios.heading = "Heading";
        ios.setupDialog(R.layout.dialog_ios, callback);
        ios.show();
        assertEquals("Heading", ((TextView) ios.dialog.findViewById(R.id.tv_heading)).getText().toString());
        // Each button reaches its callback once, and after the clicks the dialog is closed.
        ios.dialog.findViewById(R.id.btn_positive).performClick();
        ios.dialog.findViewById(R.id.btn_negative).performClick();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertFalse(ios.dialog.isShowing());

        // Types 6, 7 and 8 each pick one animation and one dismiss background, and the index type
        // - 6 lines up the arrays, so type 7 expects failed with the red background.
        int[] animations = {R.raw.success, R.raw.failed, R.raw.warning};
        int[] backgrounds = {R.drawable.ripple_bg_dark_grey_10, R.drawable.ripple_bg_red_10, R.drawable.ripple_bg_yellow_10};
        for (int type = 6; type <= 8; type++) {
            DialogPresenter status = new DialogPresenter(home, new Dialog(home));
            status.setupStatusDialog(type, callback);
            status.show();
            TextView dismiss = status.dialog.findViewById(R.id.btn_dismiss);
            assertEquals(animations[type - 6], ((LottieAnimationView) status.dialog.findViewById(R.id.lottie_icon)).animation);
            assertEquals(backgrounds[type - 6], shadowOf(dismiss.getBackground()).getCreatedFromResId());
            // Only type 8 is also checked for its dismiss text color, which must be the dark grey
            // color resource.
            if (type == 8) {
                assertEquals(home.getColor(R.color.colorDarkGrey), dismiss.getCurrentTextColor());
            }
            dismiss.performClick();
            assertFalse(status.dialog.isShowing());
        }
    }
}
