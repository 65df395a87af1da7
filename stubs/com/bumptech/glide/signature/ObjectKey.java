// Stand-in for Glide's object key (here the app version).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Has no equals, so two keys match only by identity, unlike Glide's ObjectKey.
 */
public class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
