// Stand-in for an ads SDK source of tracked items by key.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class TrackedItemSource {
    public final SparseArray items = new SparseArray();
}
