// Stand-in for Glide's Android resource signature (night mode plus version key).
package m3;

public class a_2 implements s2.f_2 {
    public final int nightMode;
    public final s2.f_2 versionKey;

    public a_2(int nightMode, s2.f_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }
}
