// Stand-in for Glide's bitmap ImageView target.
package k3;

import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView a) {
        super(a);
    }
}
