/*
 * Groups two nested callback interfaces: one for connection and suspension with a cause, one for
 * failure with a ConnectionOutcome.
 */
package gms.client;

import gms.common.ConnectionOutcome;

/**
 * Holds the callbacks a service client reports its connection through.
 */
public final class ServiceClient {
    public interface ConnectedCallback {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface FailedCallback {
        void onConnectionFailed(ConnectionOutcome outcome);
    }
}
