// Stand-in for Room's database: runs queries on a framework SQLiteDatabase.
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class Database {
    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** Throws once the database is closed. */
    public void assertReady() {
        if (!db.isOpen()) {
            throw new IllegalStateException("Cannot access database: it is closed.");
        }
    }

    /**
     * Runs without checks, unlike Room, whose query first throws on the main thread.
     */
    public Cursor query(Query query, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null, signal);
    }
}
