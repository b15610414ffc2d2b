// Stand-in for the list library's bounds-check callback: the parent's and a child's edges.
package androidx.recyclerview.widget;

import android.view.View;

public interface BoundsCheckCallback {
    /** Parent start. */
    int o();

    /** Parent end. */
    int h();

    View l(int index);

    /** Child start. */
    int k(View view);

    /** Child end. */
    int p(View view);
}
