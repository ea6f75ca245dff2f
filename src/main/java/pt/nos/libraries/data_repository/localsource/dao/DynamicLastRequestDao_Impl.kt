/*
 * Stores and looks up one timestamp per request name in the dynamic_last_requests table through
 * Room. The init block builds a single insertion adapter that owns the INSERT text and maps entity
 * fields to its three placeholders, and insert hands items to it inside a transaction.
 * getLastRequestEntry runs its own pooled query and maps the first matching row back, turning the
 * stored Long into a Date through RoomConverters.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.Date


import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.entities.ttl.DynamicLastRequest

class DynamicLastRequestDao_Impl(
    __db: RoomDatabase
) : DynamicLastRequestDao {
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every insert call, so the INSERT text and the binding order
     * live in one place.
     */
    private val __insertionAdapterOfDynamicLastRequest: EntityInsertionAdapter<DynamicLastRequest>

    init {
        this.__db = __db
        this.__insertionAdapterOfDynamicLastRequest = object :
            EntityInsertionAdapter<DynamicLastRequest>(__db) {
            public override fun createQuery(): String {
                // nullif turns an id of 0 into NULL, so an entity with id 0 lets the database pick
                // the key. Any other id is written as given, and OR REPLACE overwrites a row that
                // conflicts with it on a unique constraint.
                return "INSERT OR REPLACE INTO `dynamic_last_requests` (`id`,`request_unique_name`,`timestamp`) VALUES (nullif(?, 0),?,?)"
            }

            public override fun bind(
                statement: SupportSQLiteStatement,
                value: DynamicLastRequest
            ) {
                statement.bindLong(1, value._id)
                if (value.requestUniqueName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.requestUniqueName)
                }
                // The Date goes through the converter first, and a null result is stored as SQL
                // NULL rather than a number.
                val _tmp: Long? = RoomConverters.dateToTimestamp(value.date)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp)
                }
            }
        }
    }

    /**
     * Returns the row id from insertAndReturnId. If the adapter throws, setTransactionSuccessful
     * is skipped and endTransaction in finally rolls the insert back.
     */
    override fun insert(item: DynamicLastRequest): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfDynamicLastRequest.insertAndReturnId(item)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun getLastRequestEntry(requestUniqueName: String?): DynamicLastRequest? {
        val _sql: String = "SELECT * FROM dynamic_last_requests WHERE request_unique_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // A null name is bound as NULL. In SQL, `= NULL` never matches, so that call always
        // returns null.
        if (requestUniqueName == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, requestUniqueName)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfRequestUniqueName: Int =
                getColumnIndexOrThrow(_cursor, "request_unique_name")
            val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _result: DynamicLastRequest?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpRequestUniqueName: String?
                if (_cursor.isNull(_cursorIndexOfRequestUniqueName)) {
                    _tmpRequestUniqueName = null
                } else {
                    _tmpRequestUniqueName = _cursor.getString(_cursorIndexOfRequestUniqueName)
                }
                val _tmpDate: Date?
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate)
                }
                _tmpDate = RoomConverters.fromTimestamp(_tmp)
                // The entity is built with non-null name and date, so a row holding NULL in either
                // column throws here instead of returning.
                _result = DynamicLastRequest(_tmpId, _tmpRequestUniqueName!!, _tmpDate!!)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
