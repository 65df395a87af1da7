// Stand-in for Glide's center-inside transformation.
package b3;

public class l_2 {
    public l_2() {
    }
}
