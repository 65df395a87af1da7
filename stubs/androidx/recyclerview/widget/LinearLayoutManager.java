// Stand-in for AndroidX LinearLayoutManager: items in one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    /**
     * Takes no Context, unlike AndroidX's LinearLayoutManager constructors.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
