// Stand-in for Glide's ImageView target base.
package k3;

import android.widget.ImageView;

public class e_2 {
    public final ImageView a;

    public e_2(ImageView a) {
        this.a = a;
    }
}
