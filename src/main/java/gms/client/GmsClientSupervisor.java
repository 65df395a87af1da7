package gms.client;

import java.util.concurrent.Executor;

/**
 * ConnectionSupervisor's base: binds a callback to the service a ConnectionKey names.
 */
public abstract class GmsClientSupervisor {
    /**
     * Returns whether the key's connection is bound. tag names the caller and executor, when not
     * null, runs the connection's callbacks.
     */
    public abstract boolean bindService(ConnectionKey connectionKey, ServiceConnectionCallback serviceConnectionCallback, String tag, Executor executor);
}
