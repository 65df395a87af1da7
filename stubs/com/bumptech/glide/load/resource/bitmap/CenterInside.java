// Stand-in for Glide's center-inside transformation.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Applies no scaling, unlike Glide's BitmapTransformation subclass.
 */
public class CenterInside {
    public CenterInside() {
    }
}
