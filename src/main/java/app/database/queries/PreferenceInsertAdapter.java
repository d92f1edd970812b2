/*
 * Binds a Preference or KeyValuePair entity to a prepared insert and supplies the SQL, choosing
 * between the two by a type code set by whichever constructor runs. Both statements use INSERT OR
 * REPLACE, so inserting an existing key deletes the old row and stores the new one.
 */
package app.database.queries;

import compat.KeyValueStore;

import statements.BoundStatement;

import tasks.InsertAdapter;
import tasks.SqlDatabase;

public class PreferenceInsertAdapter extends InsertAdapter {
    // Selects which entity this adapter binds and which insert statement it uses.
    public final int type;

    /**
     * Type 1 matches no case, so bind and createQuery fall through to their default KeyValuePair
     * branches.
     */
    public PreferenceInsertAdapter(KeyValueStore keyValueStore, SqlDatabase __db) {
        super(__db);
        this.type = 1;
    }

    /**
     * Type 0 selects the Preference table, binding a PreferenceRecord.
     */
    public PreferenceInsertAdapter(PreferenceDao preferenceDao, SqlDatabase __db) {
        super(__db);
        this.type = 0;
    }

    @Override
    public void bind(BoundStatement statement, Object obj) {
        switch (this.type) {
            case 0: {
                PreferenceRecord preference = (PreferenceRecord) obj;
                String key = preference.key;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                // long_value is nullable: a missing Long is stored as NULL, otherwise it is
                // unboxed; for example, 42L binds 42 at position 2.
                Long longValue = preference.longValue;
                if (longValue == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindLong(2, (long) longValue.longValue());
                    return;
                }
            }
            default: {
                // Positions 1 to 3 take fields a, b and c, matching the `key`, `valueType` and
                // `value` columns; b is cast to long and c is bound as a blob or NULL.
                com.github.shadowsocks.database.a_2 keyValuePair = (com.github.shadowsocks.database.a_2) obj;
                String key = keyValuePair.a;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                statement.bindLong(2, (long) keyValuePair.b);
                byte[] value = keyValuePair.c;
                if (value == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindBlob(3, value);
                    return;
                }
            }
        }
    }

    @Override
    public String createQuery() {
        // Any type other than 0 gets the KeyValuePair statement, whose three placeholders match
        // the default bind branch.
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `KeyValuePair` (`key`,`valueType`,`value`) VALUES (?,?,?)";
        }
    }
}
