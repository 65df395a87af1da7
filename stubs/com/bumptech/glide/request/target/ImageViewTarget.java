// Stand-in for Glide's ImageView target base.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

/**
 * Concrete here; Glide's ImageViewTarget is abstract.
 */
public class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }
}
