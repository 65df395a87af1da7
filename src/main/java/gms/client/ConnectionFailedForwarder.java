/*
 * Adapts a ConnectionFailureListener to ServiceClient.FailedCallback, handing each failure outcome
 * unchanged to the wrapped listener, which must not be null.
 */
package gms.client;

import gms.api.ConnectionFailureListener;
import gms.common.ConnectionOutcome;

public final class ConnectionFailedForwarder implements ServiceClient.FailedCallback {
    public final ConnectionFailureListener delegate;

    public ConnectionFailedForwarder(ConnectionFailureListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome outcome) {
        this.delegate.onConnectionFailed(outcome);
    }
}
