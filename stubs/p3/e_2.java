// Stand-in for the ad service's ad request and its builder (carries nothing).
package p3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The ad request builder. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
