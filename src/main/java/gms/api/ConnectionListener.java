/*
 * Two callbacks: one on connect, one on suspension with a cause.
 */
package gms.api;

/**
 * Hears that a client connected, or that its connection was suspended and why.
 */
public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
