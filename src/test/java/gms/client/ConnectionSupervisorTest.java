/*
 * Drives ConnectionSupervisor on the main looper, with Robolectric's bind-service shadow answering
 * every bind with a fixed component and binder. The supervisor keeps one ConnectionRecord per
 * equal ConnectionKey in connections, and later callers join that record. Its handler uses message
 * 1 as a bind timeout and message 0 to release a record. Each test idles the looper to deliver the
 * connect, the timeout or the release.
 */
package gms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectionSupervisorTest {
    /** Records what the shared connection hands on. */
    static final class Recorder implements ServiceConnectionCallback {
        /**
         * Holds the component and binder on connect, or a lost string on disconnect, in arrival
         * order.
         */
        final List<Object> events = new ArrayList<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            events.add(name);
            events.add(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            events.add("lost " + name.flattenToShortString());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final ComponentName component = new ComponentName("com.host", "com.host.Service");
    private final IBinder binder = new Binder();
    private final ConnectionKey key = new ConnectionKey("gms.test.BIND", "com.host");
    private ConnectionSupervisor supervisor;

    @Before
    public void setUp() {
        // Every bind in these tests resolves to this component and binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        supervisor = new ConnectionSupervisor(app, Looper.getMainLooper());
    }

    @Test
    public void bindServiceSharesOneConnectionPerKey() {
        List<Object> connected = Arrays.asList(component, binder);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        Recorder third = new Recorder();
        assertTrue(supervisor.bindService(key, first, "test", null));
        // The connect arrives only once the looper runs, so the events are checked after idle.
        looper.idle();
        assertEquals(connected, first.events);
        // The connect cancelled the bind timeout.
        assertFalse(supervisor.handler.hasMessages(1, key));

        // An equal key joins the connected record and hears at once.
        assertTrue(supervisor.bindService(new ConnectionKey("gms.test.BIND", "com.host"), second, "test", null));
        assertEquals(connected, second.events);
        // Binding the same callback twice under one key throws, and there is still only one
        // service connection.
        assertThrows(IllegalStateException.class, () -> supervisor.bindService(key, first, "test", null));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        ConnectionRecord record = supervisor.connections.get(key);
        // After a disconnect, binding a third callback leaves the record in state 3 until the
        // looper delivers a fresh connect, which makes a second service connection.
        record.onServiceDisconnected(component);
        supervisor.bindService(key, third, "test", null);
        assertEquals(3, record.state);
        looper.idle();
        assertEquals(connected, third.events);
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void timeoutHandlerReportsAStalledBindAndReleasesAnIdleRecord() {
        // The unbindable action makes bindService return false. The waiting callback hears nothing
        // until maxDelayMs has passed, then gets a lost event for an unknown component.
        shadowOf(app).declareActionUnbindable("gms.test.SILENT");
        Recorder waiting = new Recorder();
        assertFalse(supervisor.bindService(new ConnectionKey("gms.test.SILENT", "com.host"), waiting, "test", null));
        looper.idleFor(Duration.ofMillis(supervisor.maxDelayMs - 1));
        assertTrue(waiting.events.isEmpty());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("lost com.host/unknown"), waiting.events);

        supervisor.bindService(key, new Recorder(), "test", null);
        looper.idle();
        ConnectionRecord record = supervisor.connections.get(key);
        // A record that still has a callback is kept.
        supervisor.handler.obtainMessage(0, key).sendToTarget();
        looper.idle();
        assertSame(record, supervisor.connections.get(key));

        // With no callbacks left, the release removes the record and unbinds its connection,
        // leaving bound false and state 2.
        record.callbacks.clear();
        supervisor.handler.obtainMessage(0, key).sendToTarget();
        looper.idle();
        assertNull(supervisor.connections.get(key));
        assertEquals(Arrays.asList(record), shadowOf(app).getUnboundServiceConnections());
        assertFalse(record.bound);
        assertEquals(2, record.state);
    }
}
