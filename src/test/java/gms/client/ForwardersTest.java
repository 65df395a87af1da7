/*
 * Checks that the two forwarders relay connection events to the listeners they wrap, unchanged and
 * in call order. Both listeners append to one shared list. The callbacks listener records a
 * connected marker and the suspension cause, and the failure listener records the outcome object
 * itself, so one equality check covers both the values and their order.
 */
package gms.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gms.api.ConnectionListener;
import gms.common.ConnectionOutcome;

@RunWith(RobolectricTestRunner.class)
public class ForwardersTest {
    @Test
    public void forwardersPassEventsAndFailuresOnUnchanged() {
        List<Object> heard = new ArrayList<>();
        ConnectionCallbacksForwarder callbacks = new ConnectionCallbacksForwarder(new ConnectionListener() {
            @Override
            public void onConnected() {
                heard.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                heard.add(cause);
            }
        });
        ConnectionFailedForwarder failures = new ConnectionFailedForwarder(heard::add);
        ConnectionOutcome outcome = new ConnectionOutcome(8);

        callbacks.onConnected();
        callbacks.onConnectionSuspended(3);
        failures.onConnectionFailed(outcome);
        // The cause 3 is boxed to an Integer both when added and here, so list equality matches
        // it.
        assertEquals(Arrays.asList("connected", 3, outcome), heard);
    }
}
