// Stand-in for Glide's downsample (scale) strategy.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    /**
     * Bare markers here; Glide's strategies compute scale factors.
     */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
