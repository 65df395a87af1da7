/*
 * Smoke run of the whole app. It finds the launcher activity in the manifest, launches it and lets
 * delayed work run. It then follows each started activity to the last one and prints the visible
 * text views of that screen.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity as the
 * launcher intent would, then the main looper past the 5 s splash; prints the screen that came up
 * and the texts of its visible views. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first launcher match; an app without one fails here with
        // IndexOutOfBoundsException.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(context, info.activityInfo.name);
        Activity screen = AppHost.launch(launcher);
        // Six seconds covers the five second splash delay, so its task has already asked for the
        // next screen.
        AppHost.idle(6);
        // Each step launches the requested activity, which may itself start another, and stops
        // when none is pending.
        for (Activity next = AppHost.next(screen); next != null; next = AppHost.next(next)) {
            screen = next;
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
