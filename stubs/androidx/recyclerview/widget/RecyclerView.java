// Stand-in for AndroidX RecyclerView: a ScrollView that builds one row per item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private LayoutManager layout;
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
    }

    /** Attaches the adapter to this view and builds the rows. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached = this;
        }
        buildRows(adapter);
    }

    private <VH extends ViewHolder> void buildRows(Adapter<VH> adapter) {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 0;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Always passes viewType 0 and creates a new holder per item, unlike AndroidX, which
            // asks getItemViewType and reuses holders.
            VH holder = adapter.onCreateViewHolder(this, 0);
            ((ViewHolder) holder).position = i;
            adapter.onBindViewHolder(holder, i);
            if (span <= 0) {
                rows.addView(holder.itemView);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(span);
                rows.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(holder.itemView,
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Places the items; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
    }

    /** Supplies and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView attached;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds the attached view's rows. */
        public void notifyDataSetChanged() {
            if (attached != null) {
                attached.buildRows(this);
            }
        }

        /** Rebuilds the attached view's rows. */
        public void notifyItemRemoved(int position) {
            // Rebuilds every row, unlike AndroidX, which updates only the removed position.
            notifyDataSetChanged();
        }
    }

    /** Holds one item view and the position it is bound at. */
    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        /**
         * Same value as getAdapterPosition in this stub. In AndroidX the two can differ while a
         * layout is pending.
         */
        public final int getLayoutPosition() {
            return position;
        }

        /**
         * Ignored in this stub. AndroidX keeps a holder marked not recyclable out of its recycling
         * pool.
         */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }
}
