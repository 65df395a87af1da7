// Stand-in for the ad service's interstitial load callback.
package z3;

public abstract class b_2 {
    /** The ad loaded. */
    public abstract void c(Object ad);

    /** The ad failed to load. */
    public abstract void b(p3.k_2 error);
}
