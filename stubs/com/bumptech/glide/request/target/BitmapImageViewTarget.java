// Stand-in for Glide's bitmap ImageView target.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }
}
