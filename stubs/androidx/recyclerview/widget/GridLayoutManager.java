// Stand-in for AndroidX GridLayoutManager: items in rows of spanCount cells.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    /**
     * Takes no Context, unlike AndroidX's GridLayoutManager constructors.
     */
    public GridLayoutManager(int spanCount) {
        super(LinearLayout.VERTICAL);
        this.spanCount = spanCount;
    }
}
