// Stand-in for a library cast of a pending result: hands the value back as one.
package androidx.activity.result;

import com.google.android.gms.common.api.PendingResult;

public final class e_2 {
    public static PendingResult a(Object pending) {
        return (PendingResult) pending;
    }
}
