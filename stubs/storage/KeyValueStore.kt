// Stand-in for the shadowsocks client core's key/value store: rows (key, valueType, value) of the
// `KeyValuePair` table in an SQLite file, each value kept as bytes of its type.
package storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.nio.ByteBuffer

class KeyValueStore(private val database: Database) {
    fun getLong(key: String): Long? = read(key, TYPE_LONG)?.let { ByteBuffer.wrap(it).long }

    fun putLong(key: String, value: Long) = write(key, TYPE_LONG, ByteBuffer.allocate(8).putLong(value).array())

    fun getString(key: String): String? = read(key, TYPE_STRING)?.toString(Charsets.UTF_8)

    fun putString(key: String, value: String) = write(key, TYPE_STRING, value.toByteArray(Charsets.UTF_8))

    fun getBoolean(key: String): Boolean? = read(key, TYPE_BOOLEAN)?.let { it[0].toInt() != 0 }

    fun putBoolean(key: String, value: Boolean) = write(key, TYPE_BOOLEAN, byteArrayOf(if (value) 1 else 0))

    fun close() = database.close()

    /** null when the key is missing or holds a value of another type. */
    private fun read(key: String, type: Int): ByteArray? =
        database.get().rawQuery("SELECT `valueType`, `value` FROM `KeyValuePair` WHERE `key` = ?", arrayOf(key)).use {
            if (it.moveToFirst() && it.getInt(0) == type) it.getBlob(1) else null
        }

    private fun write(key: String, type: Int, value: ByteArray) {
        val row = ContentValues()
        row.put("key", key)
        row.put("valueType", type)
        row.put("value", value)
        database.get().insertWithOnConflict("KeyValuePair", null, row, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        const val SCHEMA = "CREATE TABLE IF NOT EXISTS `KeyValuePair` (`key` TEXT PRIMARY KEY NOT NULL, " +
            "`valueType` INTEGER NOT NULL, `value` BLOB NOT NULL)"
        const val TYPE_BOOLEAN = 1
        const val TYPE_LONG = 2
        const val TYPE_STRING = 3
    }
}
