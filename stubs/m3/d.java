// Stand-in for Glide's object key (here the app version).
package m3;

public class d implements s2.f_2 {
    public final String version;

    public d(String version) {
        this.version = version;
    }
}
