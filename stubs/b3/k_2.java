// Stand-in for Glide's center-crop transformation.
package b3;

public class k_2 {
    public k_2() {
    }
}
