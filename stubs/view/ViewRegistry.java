// Stand-in for androidx's ViewCompat registry of per-view state, kept by weak reference.
package view;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
