/*
 * Wraps Color.HSVToColor so callers pass three floats instead of building an array.
 */
package model;

import android.graphics.Color;

public final class ColorUtil {
    /**
     * An opaque colour from hue (0 to 360), saturation and value (0 to 1).
     */
    public static int hsv(float h, float s, float v) {
        return Color.HSVToColor(new float[]{h, s, v});
    }
}
