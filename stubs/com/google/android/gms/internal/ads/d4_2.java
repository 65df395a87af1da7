// Stand-in for the ad service's null-check helper.
package com.google.android.gms.internal.ads;

public class d4_2 {
    public static void d(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }
}
