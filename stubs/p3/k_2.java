// Stand-in for the ad service's ad load error.
package p3;

public class k_2 {
    public final String message;

    public k_2(String message) {
        this.message = message;
    }
}
