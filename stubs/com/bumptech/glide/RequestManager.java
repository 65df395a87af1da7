// Stand-in for Glide's request manager: holds the loader and the context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide g;
    public final Context h;

    public RequestManager(Glide g, Context h) {
        this.g = g;
        this.h = h;
    }
}
