// Stand-in for Glide's request options base.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions {
    /** Set option flags. */
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /**
     * theme, signature and optionalTransform ignore their arguments in this stub, whereas Glide
     * records them in the options.
     */
    public BaseRequestOptions theme(Resources.Theme theme) {
        return this;
    }

    public BaseRequestOptions signature(Key signature) {
        return this;
    }

    /** Sets the downsample strategy and transformation. */
    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, Object transformation) {
        return this;
    }
}
