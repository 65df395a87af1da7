/*
 * Receives the ConnectionOutcome of a failed client connection.
 */
package gms.api;

import gms.common.ConnectionOutcome;

/**
 * Hears that a client failed to connect, with the outcome.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome outcome);
}
