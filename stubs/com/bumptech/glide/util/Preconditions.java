// Stand-in for Glide's null-check helper.
package com.bumptech.glide.util;

public class Preconditions {
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException();
        }
        return arg;
    }
}
