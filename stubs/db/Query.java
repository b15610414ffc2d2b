// Stand-in for Room's RoomSQLiteQuery: SQL with its arguments bound by 1-based index.
package db;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class Query {
    public final String sql;
    private final String[] args;

    private Query(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * Always a new query; Room's acquire reuses pooled queries, which release returns to the pool.
     */
    public static Query acquire(String sql, int argCount) {
        return new Query(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }

    /** Drops the bound arguments. */
    public void release() {
        Arrays.fill(args, null);
    }
}
