// Stand-in for androidx LinearLayoutManager: gives the stand-in RecyclerView its orientation.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    /** Kept as the app calls it: the first value is the orientation; lists are never reversed here. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation);
    }
}
