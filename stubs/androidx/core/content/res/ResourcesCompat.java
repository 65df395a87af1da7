// Stand-in for AndroidX ResourcesCompat font loading.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public class ResourcesCompat {
    public static Typeface getFont(Context context, int fontRes) {
        // Needs Resources.getFont (API 26), unlike AndroidX, which also loads fonts on older
        // versions.
        return context.getResources().getFont(fontRes);
    }
}
