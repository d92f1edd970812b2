// Stand-in for the shadowsocks client core's database wrapper: one SQLite file opened through Android's
// SQLiteOpenHelper, with the transaction calls RemoteConfigStore makes around a shared statement.
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public final class Database {
    private final SQLiteOpenHelper helper;
    private volatile boolean closed;
    /** The thread inside the outermost open transaction, and how deep it is nested. */
    private volatile Thread transactionThread;
    private int transactionDepth;

    public Database(Context context, String name, final String... schema) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : schema) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase get() {
        return helper.getWritableDatabase();
    }

    /** Throws when the database was closed (its Application was replaced). */
    public void checkTransactionState() {
        if (closed) throw new IllegalStateException("The database is closed");
    }

    /** Throws when another thread holds a transaction open, instead of waiting for it. */
    public void checkThread() {
        Thread owner = transactionThread;
        if (owner != null && owner != Thread.currentThread()) {
            throw new IllegalStateException("The database is in a transaction on thread " + owner.getName());
        }
    }

    public void beginTransaction() {
        get().beginTransaction();
        if (transactionDepth++ == 0) transactionThread = Thread.currentThread();
    }

    public void setTransactionSuccessful() {
        get().setTransactionSuccessful();
    }

    public void endTransaction() {
        get().endTransaction();
        if (--transactionDepth == 0) transactionThread = null;
    }

    public SQLiteStatement compile(String sql) {
        return get().compileStatement(sql);
    }

    /** Writes the write-ahead log back into the database file. */
    public void checkpoint() {
        try (Cursor cursor = get().rawQuery("PRAGMA wal_checkpoint(FULL)", null)) {
            cursor.moveToFirst();
        }
    }

    public void close() {
        closed = true;
        helper.close();
    }
}
