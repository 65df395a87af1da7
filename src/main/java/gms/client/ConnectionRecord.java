/*
 * Tracks one service binding shared by several callers. bind starts the binding and sets a timeout
 * message on the supervisor's handler. onServiceConnected cancels that timeout, stores the
 * component and binder, marks the state connected and forwards the event to each callback.
 * onServiceDisconnected marks the state unbound and forwards the same way. Both take the
 * supervisor's connections monitor, so code that changes callbacks or state under that lock sees a
 * consistent record.
 */
package gms.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * One shared connection to the service a ConnectionKey names. As the bound ServiceConnection it
 * keeps the component and binder and hands connect and disconnect on to every callback. Its state
 * is read and written under the supervisor's map monitor.
 */
public final class ConnectionRecord implements ServiceConnection {
    /**
     * Keyed by the callback itself, so a caller can be registered only once; events go to each
     * value in turn.
     */
    public final HashMap<ServiceConnectionCallback, ServiceConnectionCallback> callbacks = new HashMap<>();
    /**
     * 1 is connected, 2 unbound and 3 binding.
     */
    public int state = 2;
    /**
     * Holds the result of bindService. It can be false while state already says binding, because
     * bind sets state before it binds.
     */
    public boolean bound;
    public ComponentName componentName;
    public IBinder service;
    /**
     * The key, which the supervisor's handler messages for this record carry as their object.
     */
    public final ConnectionKey token;
    public final ConnectionSupervisor supervisor;

    public ConnectionRecord(ConnectionSupervisor supervisor, ConnectionKey connectionKey) {
        this.supervisor = supervisor;
        this.token = connectionKey;
    }

    /**
     * Binds to the key's action and package, then posts a what 1 timeout that fires after the
     * supervisor's maxDelayMs unless a connect removes it first. tag is not used here.
     */
    public final void bind(String tag, Executor executor) {
        this.state = 3;
        Intent intent = new Intent(this.token.action).setPackage(this.token.packageName);
        this.bound = this.supervisor.connectionTracker.bindService(this.supervisor.context, intent, this, Context.BIND_AUTO_CREATE, executor);
        // The message carries the record's own key object, so removeMessages(1, token) cancels
        // only this record's timeout.
        this.supervisor.handler.sendMessageDelayed(this.supervisor.handler.obtainMessage(1, this.token), this.supervisor.maxDelayMs);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized (this.supervisor.connections) {
            this.supervisor.handler.removeMessages(1, this.token);
            this.componentName = componentName;
            this.service = service;
            this.state = 1;
            for (ServiceConnectionCallback callback : this.callbacks.values()) {
                callback.onServiceConnected(componentName, service);
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.supervisor.connections) {
            this.state = 2;
            for (ServiceConnectionCallback callback : this.callbacks.values()) {
                callback.onServiceDisconnected(componentName);
            }
        }
    }
}
