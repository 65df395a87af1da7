/*
 * Immutable wrapper around a single int status code.
 */
package gms.common;

/**
 * The result of a connection attempt, as a status code.
 */
public final class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}
