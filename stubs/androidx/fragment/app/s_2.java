// Stand-in for the full-screen ad content callback, also used for dialog button actions.
package androidx.fragment.app;

import android.app.Dialog;

public class s_2 {
    /** The ad was closed. */
    public void e() {
    }

    /** The ad failed to show. */
    public void f() {
    }

    /** The ad was shown. */
    public void g() {
    }

    /** Positive button: dismisses the dialog. */
    public void l(Dialog dialog) {
        dialog.dismiss();
    }

    /** Negative button: dismisses the dialog. */
    public void k(Dialog dialog) {
        dialog.dismiss();
    }
}
