// Stand-in for AndroidX AlertDialog and its builder: hands on to the framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
    /** The alert dialog builder. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog; theme 0 uses the context's default alert dialog theme. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context, theme)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .setCancelable(a.k)
                    .create();
        }
    }
}
