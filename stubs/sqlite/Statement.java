// Stand-in for the shadowsocks core's compiled statement: Android's SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class Statement {
    private final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
