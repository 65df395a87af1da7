// Stand-in for Glide's main-thread check.
package com.bumptech.glide.util;

import android.os.Looper;

public class Util {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalArgumentException("You must call this method on the main thread");
    }
}
