// Stand-in for the shadowsocks core's shared statement: one compiled statement reused while free, a fresh one
// for a caller that comes while it is in use.
package storage;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedStatement {
    private final Database database;
    private final String sql;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SQLiteStatement cachedStatement;

    public SharedStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public SQLiteStatement acquire() {
        database.checkTransactionState();
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) cachedStatement = database.compile(sql);
            return cachedStatement;
        }
        return database.compile(sql);
    }

    public void release(SQLiteStatement statement) {
        if (statement == cachedStatement) {
            inUse.set(false);
        } else {
            statement.close();
        }
    }
}
