// Stand-in for the shadowsocks client core's profile DAO: reads and writes the `Profile` table of
// PrivateDatabase. The insert is the core's own statement; values go in as parameters.
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.List;

import storage.Database;
import storage.SharedStatement;

/**
 * Maps each `Profile` row to and from SQL by hand, in column order, on the SQLite database it is
 * given, with no Room layer between; the shadowsocks core's profile DAO is generated by Room on a
 * Room database.
 */
public final class ProfileDaoImpl {
    public static final String FILE_NAME = "profile.db";
    public static final String SCHEMA = "CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`name` TEXT, `host` TEXT, `remotePort` INTEGER NOT NULL, `password` TEXT, `method` TEXT, `route` TEXT, "
            + "`remoteDns` TEXT, `proxyApps` INTEGER NOT NULL, `bypass` INTEGER NOT NULL, `udpdns` INTEGER NOT NULL, "
            + "`ipv6` INTEGER NOT NULL, `metered` INTEGER NOT NULL, `individual` TEXT, `plugin` TEXT, `udpFallback` INTEGER, "
            + "`subscription` INTEGER NOT NULL, `tx` INTEGER NOT NULL, `rx` INTEGER NOT NULL, `userOrder` INTEGER NOT NULL, "
            + "`pRes` TEXT)";
    private static final String INSERT = "INSERT OR REPLACE INTO `Profile` (`id`,`name`,`host`,`remotePort`,`password`,`method`,`route`,`remoteDns`,`proxyApps`,`bypass`,`udpdns`,`ipv6`,`metered`,`individual`,`plugin`,`udpFallback`,`subscription`,`tx`,`rx`,`userOrder`,`pRes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String SELECT = "SELECT `id`,`name`,`host`,`remotePort`,`password`,`method`,`route`,`remoteDns`,`proxyApps`,`bypass`,`udpdns`,`ipv6`,`metered`,`individual`,`plugin`,`udpFallback`,`subscription`,`tx`,`rx`,`userOrder`,`pRes` FROM `Profile`";

    public final Database database;
    /** Deletes every profile. */
    public final SharedStatement clearStatement;

    public ProfileDaoImpl(Database database) {
        this.database = database;
        this.clearStatement = new SharedStatement(database, "DELETE FROM `Profile`");
    }

    /** Every stored profile, in user order, then by id. */
    public List<Profile> listAll() {
        return query(SELECT + " ORDER BY `userOrder`, `id`", null);
    }

    public Profile getById(long id) {
        List<Profile> found = query(SELECT + " WHERE `id` = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    /** Inserts, or replaces the row with the same id; returns the row's id. */
    public long insert(Profile profile) {
        SQLiteStatement statement = database.get().compileStatement(INSERT);
        try {
            statement.bindLong(1, profile.id);
            bindString(statement, 2, profile.name);
            bindString(statement, 3, profile.host);
            statement.bindLong(4, profile.remotePort);
            bindString(statement, 5, profile.password);
            bindString(statement, 6, profile.method);
            bindString(statement, 7, profile.route);
            bindString(statement, 8, profile.remoteDns);
            statement.bindLong(9, profile.proxyApps ? 1 : 0);
            statement.bindLong(10, profile.bypass ? 1 : 0);
            statement.bindLong(11, profile.udpdns ? 1 : 0);
            statement.bindLong(12, profile.ipv6 ? 1 : 0);
            statement.bindLong(13, profile.metered ? 1 : 0);
            bindString(statement, 14, profile.individual);
            bindString(statement, 15, profile.plugin);
            if (profile.udpFallback == null) statement.bindNull(16); else statement.bindLong(16, profile.udpFallback);
            statement.bindLong(17, profile.subscription == null ? 0 : profile.subscription.value);
            statement.bindLong(18, profile.tx);
            statement.bindLong(19, profile.rx);
            statement.bindLong(20, profile.userOrder);
            bindString(statement, 21, profile.pRes);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    private static void bindString(SQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    private List<Profile> query(String sql, String[] args) {
        List<Profile> profiles = new ArrayList<>();
        try (Cursor c = database.get().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                profiles.add(new Profile(c.getLong(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getInt(8) != 0, c.getInt(9) != 0,
                        c.getInt(10) != 0, c.getInt(11) != 0, c.getInt(12) != 0, c.getString(13), c.getString(14),
                        c.isNull(15) ? null : c.getLong(15), Profile.Subscription.of(c.getInt(16)), c.getLong(17),
                        c.getLong(18), c.getLong(19), false, c.getString(20)));
            }
        }
        return profiles;
    }
}
