// Stand-in for androidx core's GravityCompat: the framework's relative gravity.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
}
