/*
 * A Handler tied to a chosen looper; when the callback returns true, the message is consumed
 * before handleMessage sees it.
 */
package gms.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on looper whose messages go to callback first.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
