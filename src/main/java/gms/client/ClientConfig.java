/*
 * Holds client settings: the shared default availability checker and an initially empty
 * SparseIntArray that callers fill.
 */
package gms.client;

import android.util.SparseIntArray;

import gms.common.AvailabilityChecker;
import gms.common.DefaultAvailabilityChecker;

public final class ClientConfig {
    public final AvailabilityChecker options;
    public final SparseIntArray levelMap = new SparseIntArray();

    public ClientConfig() {
        AvailabilityChecker checker = DefaultAvailabilityChecker.INSTANCE;
        this.options = checker;
    }
}
