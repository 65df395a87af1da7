// Stand-in for Glide's Android resource signature (night mode plus version key).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    /**
     * Public here; Glide builds it only through obtain(Context).
     */
    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }
}
