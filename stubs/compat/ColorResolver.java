// Stand-in for AndroidX ContextCompat.getColor.
package compat;

import android.content.Context;

public class ColorResolver {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
