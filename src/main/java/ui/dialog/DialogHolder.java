/*
 * Pairs a context with a new Dialog built on it, and offers a static slot for one shared holder.
 */
package ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;

public final class DialogHolder {

    @SuppressLint("StaticFieldLeak")
    public static DialogHolder instance;

    public final Context context;

    public final Dialog dialog;

    public DialogHolder(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
    }
}
