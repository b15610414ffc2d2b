package app.net;

import android.util.SparseArray;

/** Told of changes to a source of tracked items. */
public interface ChangeNotifier {
    void notifyChanged(Subject subject, SparseArray items);
}
