// Stand-in for the ad service's ad request and its builder (carries nothing).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The ad request builder. */
    public static final class Builder {
        /**
         * No build() method here, unlike the SDK's builder.
         */
        public Builder() {
        }
    }
}
