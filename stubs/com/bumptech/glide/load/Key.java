// Stand-in for Glide's cache key.
package com.bumptech.glide.load;

/**
 * Empty here; Glide's Key declares updateDiskCacheKey.
 */
public interface Key {
}
