// Stand-in for the ad service's initialisation-complete listener.
package u3;

public interface b_2 {
    void a();
}
