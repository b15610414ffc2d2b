// Stand-in for Room's DBUtil.query. The stand-in database's cursors read in place, so maybeCopy
// changes nothing.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import db.Database;
import db.Query;

public final class DBUtil {
    public static Cursor query(Database database, Query query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
