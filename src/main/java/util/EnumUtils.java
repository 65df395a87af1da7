/*
 * For example, a stored 3 gives ordinal 2, and a stored 0 gives -1.
 */
package util;

public final class EnumUtils {
    /**
     * An enum kept as its ordinal plus one (0 for none) turned back into its ordinal.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
