package gms.common;

/**
 * Checks whether the services a client needs are available. ClientConfig keeps one.
 */
public interface AvailabilityChecker {
}
