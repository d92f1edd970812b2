// Stand-in for the library's SQLite event store that v4/ViewUpdater's event deletion uses:
// a() gives its database, g(ids) the SQL list "(id, id, ...)".
package w4;

import android.database.sqlite.SQLiteDatabase;

public class u_2 {
    private final SQLiteDatabase database;

    public u_2(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase a() {
        return database;
    }

    public static String g(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) sb.append(", ");
            sb.append(Long.parseLong(String.valueOf(id)));
        }
        return sb.append(')').toString();
    }
}
