package gms.client;

import android.content.ServiceConnection;

/**
 * A caller's connection to a shared ConnectionRecord, which hands it connect and disconnect.
 */
public interface ServiceConnectionCallback extends ServiceConnection {
}
