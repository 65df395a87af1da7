// Stand-in for Glide, the image loader: entry point giving a request manager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        // Makes a new Glide per call, whereas Glide shares one instance.
        return new RequestManager(new Glide(), context);
    }
}
