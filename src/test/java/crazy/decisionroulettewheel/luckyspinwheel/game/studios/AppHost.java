/*
 * Test helper that moves between activities the way Android would, under Robolectric. launch
 * builds an activity from the class named in an intent and takes it through setup. next follows
 * the intent an activity started, so a test can walk from screen to screen. idle advances the main
 * looper so that delayed work runs. views walks a view tree depth first and collects every view
 * with a given id.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part that Android plays for the app: media data sources for the media player,
 * starting the activities that the app asks for, and running the main looper.
 */
public final class AppHost {

    /** Robolectric's media player plays any data source once it is given its info. */
    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Starts an activity for the intent as the system would, up to resumed and visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        registerMedia();
        try {
            // The class comes from the intent's component, so the intent must be explicit. A class
            // that cannot be found is rethrown as IllegalStateException.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible in that order.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that this one asked for last, or returns null when it asked for none. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    public static void idle(long seconds) {
        // idleFor moves the looper clock forward and runs messages posted with delays up to that
        // point; idle(6) is enough to pass a 5 s splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The views with this id under root, in layout order. */
    public static <T extends View> List<T> views(View root, int id) {
        List<T> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        // Depth first with the parent before its children, so results follow layout order. The
        // cast is unchecked, so a wrong type only fails where the caller uses the view.
        if (view.getId() == id) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }
}
