/*
 * Null-coalescing helper: only null brings the fallback; any other text is returned unchanged.
 */
package util;

public final class StringUtil {
    /**
     * The text, or the fallback when the text is null.
     */
    public static String safeString(String text, String fallback) {
        return text != null ? text : fallback;
    }
}
