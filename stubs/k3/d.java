// Stand-in for Glide's drawable ImageView target.
package k3;

import android.widget.ImageView;

public class d extends e_2 {
    public d(ImageView a) {
        super(a);
    }
}
