/*
 * One shared wrapper over Context.bindService and unbindService. It picks the executor overload
 * when an executor is given. Android matches a bind and its unbind by the ServiceConnection
 * object, so the caller must unbind with the same connection it bound.
 */
package gms.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds service connections on a context. One instance is shared.
 */
public final class ConnectionTracker {
    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether the bind was accepted. A null executor leaves the callbacks on the main
     * thread.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor == null) {
            return context.bindService(intent, connection, flags);
        }
        return context.bindService(intent, flags, executor, connection);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
