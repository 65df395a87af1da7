// Stand-in for Glide's center-crop transformation.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Applies no crop, unlike Glide's BitmapTransformation subclass.
 */
public class CenterCrop {
    public CenterCrop() {
    }
}
