/*
 * Tracks one ConnectionRecord per ConnectionKey in the connections map, and all access to it
 * synchronizes on the map itself. bindService creates and binds a record for a new key, or
 * attaches another callback to an existing one. The handler delivers messages to
 * ConnectionTimeoutHandler, which drops idle records on what 0 and reports bind timeouts on what
 * 1.
 */
package gms.client;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import gms.base.CallbackHandler;
import gms.stats.ConnectionTracker;

public final class ConnectionSupervisor extends GmsClientSupervisor {
    public final Context context;
    public volatile CallbackHandler handler;
    public final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();
    public final long minDelayMs = 5000;
    public final long maxDelayMs = 300000;

    @GuardedBy("connectionStatus")
    public final HashMap<ConnectionKey, ConnectionRecord> connections = new HashMap<>();

    public ConnectionSupervisor(Context context, Looper looper) {
        ConnectionTimeoutHandler connectionTimeoutHandler = new ConnectionTimeoutHandler(this);
        // Stores the application context, not the caller's, because this object keeps it for
        // unbinding later.
        this.context = context.getApplicationContext();
        this.handler = new CallbackHandler(looper, connectionTimeoutHandler);
    }

    @Override
    public final boolean bindService(ConnectionKey connectionKey, ServiceConnectionCallback serviceConnectionCallback, String tag, Executor executor) {
        boolean bound;
        synchronized (this.connections) {
            ConnectionRecord connectionRecord = this.connections.get(connectionKey);
            if (connectionRecord == null) {
                connectionRecord = new ConnectionRecord(this, connectionKey);
                connectionRecord.callbacks.put(serviceConnectionCallback, serviceConnectionCallback);
                connectionRecord.bind(tag, executor);
                this.connections.put(connectionKey, connectionRecord);
            } else {
                // Cancels a pending what-0 message for this key, which would otherwise remove the
                // record now that a new callback is joining.
                this.handler.removeMessages(0, connectionKey);
                // Registering the same callback twice for one key throws IllegalStateException
                // instead of delivering a second connection.
                if (connectionRecord.callbacks.containsKey(serviceConnectionCallback)) {
                    String keyText = connectionKey.toString();
                    StringBuilder sb = new StringBuilder(keyText.length() + 81);
                    sb.append("Trying to bind a GmsServiceConnection that was already connected before.  config=");
                    sb.append(keyText);
                    throw new IllegalStateException(sb.toString());
                }
                connectionRecord.callbacks.put(serviceConnectionCallback, serviceConnectionCallback);
                int state = connectionRecord.state;
                // State 1 means the record already holds the service, so the new callback is told
                // at once. State 2 triggers a fresh bind. Any other state leaves the callback
                // waiting for the record's own connection event.
                if (state == 1) {
                    serviceConnectionCallback.onServiceConnected(connectionRecord.componentName, connectionRecord.service);
                } else if (state == 2) {
                    connectionRecord.bind(tag, executor);
                }
            }
            bound = connectionRecord.bound;
        }
        return bound;
    }
}
