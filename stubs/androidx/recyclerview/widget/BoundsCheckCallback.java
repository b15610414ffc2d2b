// Stand-in for androidx recyclerview's bounds-check callback: the parent's and a child's edges.
package androidx.recyclerview.widget;

import android.view.View;

public interface BoundsCheckCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
