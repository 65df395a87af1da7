// Stand-in for Glide's fit-center transformation.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Applies no scaling, unlike Glide's BitmapTransformation subclass.
 */
public class FitCenter {
    public FitCenter() {
    }
}
