/*
 * Adapts a ConnectionListener to ServiceClient.ConnectedCallback by passing onConnected and
 * onConnectionSuspended, with the cause code unchanged, straight to the wrapped listener.
 */
package gms.client;

import gms.api.ConnectionListener;

public final class ConnectionCallbacksForwarder implements ServiceClient.ConnectedCallback {
    public final ConnectionListener delegate;

    public ConnectionCallbacksForwarder(ConnectionListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onConnected() {
        this.delegate.onConnected();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.delegate.onConnectionSuspended(cause);
    }
}
