// Stand-in for AndroidX AlertDialog and its builder: hands on to the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;
        private final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog; theme 0 uses the context's default alert dialog theme. */
        public android.app.AlertDialog create() {
            // Builds a framework android.app.AlertDialog in this stub, whereas AndroidX's create
            // returns its own AlertDialog class.
            return new android.app.AlertDialog.Builder(context, theme)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setCancelable(P.mCancelable)
                    .create();
        }
    }
}
