// Stand-in for androidx RecyclerView (only an AAR is served): a plain LinearLayout that makes and
// binds one holder per adapter item, laid out in its layout manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Unlike androidx RecyclerView, which binds only visible items and recycles holders as they
 * scroll, setAdapter here creates and binds a holder for every item at once, always with view type
 * 0, and later adapter changes are not picked up.
 */
public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layout.recyclerView = this;
        setOrientation(layout.orientation);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Arranges the children in one orientation. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }

        public int getWidth() {
            return recyclerView.getWidth();
        }

        public int getPaddingLeft() {
            return recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView.getPaddingRight();
        }

        public View getChildAt(int index) {
            return recyclerView.getChildAt(index);
        }

        /** No item decorations here: a child's decorated edges are its own. */
        public int getDecoratedLeft(View child) {
            return child.getLeft();
        }

        public int getDecoratedRight(View child) {
            return child.getRight();
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
