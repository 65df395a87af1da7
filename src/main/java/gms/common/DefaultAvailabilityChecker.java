/*
 * Stateless implementation exposed as one static INSTANCE that all callers share.
 */
package gms.common;

/**
 * The shared AvailabilityChecker.
 */
public final class DefaultAvailabilityChecker implements AvailabilityChecker {
    public static final DefaultAvailabilityChecker INSTANCE = new DefaultAvailabilityChecker();
}
