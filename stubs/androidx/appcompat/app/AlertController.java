// Stand-in for AndroidX AlertController: only its dialog parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Alert parameters: d title, f message, g/h positive button, i/j negative button, k cancelable. */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public CharSequence i;
        public DialogInterface.OnClickListener h;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }
}
