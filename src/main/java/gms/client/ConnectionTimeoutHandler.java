/*
 * Handles the two message kinds the supervisor's handler posts, each under the lock on the
 * connections map. What 0 carries a ConnectionKey and removes that key's record once no callbacks
 * remain, unbinding it first if bound. What 1 carries a ConnectionKey and, if the record is still
 * in state 3, logs a timeout and reports a disconnect. Any other what returns false, so Handler's
 * own handleMessage runs.
 */
package gms.client;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionTimeoutHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public ConnectionTimeoutHandler(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConnectionRecord pendingRecord;
        ConnectionRecord idleRecord;
        int what = message.what;
        if (what == 0) {
            synchronized (this.supervisor.connections) {
                idleRecord = this.supervisor.connections.get(message.obj);
                // A record that gained callbacks since the message was posted is kept, and the
                // message is simply consumed.
                if (idleRecord != null && idleRecord.callbacks.isEmpty()) {
                    if (idleRecord.bound) {
                        // Cancels the record's pending what-1 timeout message, keyed by its token,
                        // before unbinding it through the connection tracker.
                        idleRecord.supervisor.handler.removeMessages(1, idleRecord.token);
                        ConnectionSupervisor connectionSupervisor = idleRecord.supervisor;
                        connectionSupervisor.connectionTracker.unbindService(connectionSupervisor.context, idleRecord);
                        idleRecord.bound = false;
                        // Marks the record unbound in state 2, the state bindService rebinds from.
                        idleRecord.state = 2;
                    }
                    this.supervisor.connections.remove(message.obj);
                }
            }
            return true;
        } else if (what != 1) {
            return false;
        } else {
            synchronized (this.supervisor.connections) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                pendingRecord = this.supervisor.connections.get(connectionKey);
                // Only a record still in state 3 has timed out. Any other state means the callback
                // arrived in time, or the record is gone, so nothing happens.
                if (pendingRecord != null && pendingRecord.state == 3) {
                    String keyText = String.valueOf(connectionKey);
                    StringBuilder sb = new StringBuilder(keyText.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(keyText);
                    // The fresh Exception is logged only to record a stack trace for the timeout.
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    ComponentName componentName = pendingRecord.componentName;
                    if (componentName == null) {
                        // No component known yet; fall back to the key's package name
                        String packageName = connectionKey.packageName;
                        Checks.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    // Reports the timeout as a disconnect using the component name chosen above.
                    pendingRecord.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
