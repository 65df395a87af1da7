// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout holding its refresh indicator.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SwipeRefreshLayout extends FrameLayout {
    /** The refresh indicator (the app reaches it by reflection under this name). */
    private ImageView mCircleView;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain ImageView here, whereas AndroidX uses its CircleImageView subclass.
        mCircleView = new ImageView(context);
        addView(mCircleView);
    }
}
