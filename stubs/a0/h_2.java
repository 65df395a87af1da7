// Stand-in for AndroidX ResourcesCompat font loading.
package a0;

import android.content.Context;
import android.graphics.Typeface;

public class h_2 {
    public static Typeface c(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
