// Stand-in for AndroidX AlertController: only its dialog parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /**
     * Built without a Context here, unlike AndroidX, whose AlertParams requires one.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
    }
}
