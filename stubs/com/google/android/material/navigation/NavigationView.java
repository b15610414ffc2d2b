// Stand-in for material's NavigationView (only an AAR is served): the drawer's panel, a plain
// FrameLayout that keeps its item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** MainActivity implements it with no method and nothing calls one, so it has none here. */
    public interface OnNavigationItemSelectedListener {
    }
}
