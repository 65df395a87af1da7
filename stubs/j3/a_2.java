// Stand-in for Glide's request options base.
package j3;

import android.content.res.Resources;

public class a_2 {
    /** Set option flags. */
    public int g;
    /** Whether transformations are allowed. */
    public boolean t = true;
    /** Whether only scaling is applied. */
    public boolean E;

    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** Sets the theme. */
    public a_2 n(Resources.Theme theme) {
        return this;
    }

    /** Sets the signature key. */
    public a_2 l(s2.f_2 key) {
        return this;
    }

    /** Sets the scale strategy and transformation. */
    public a_2 f(b3.o_2 strategy, Object transformation) {
        return this;
    }
}
