// Stand-in for Glide's downsample (scale) strategy.
package b3;

public class o_2 {
    public static final o_2 a = new o_2();  // fit
    public static final o_2 b = new o_2();  // inside
    public static final o_2 c = new o_2();  // crop
}
