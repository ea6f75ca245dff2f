/*
 * Keeps the favourite channels of each profile in the favourite_channel table, as rows pairing a
 * service id with a profile id. Writes go through one insertion adapter (INSERT OR REPLACE) and
 * one shared DELETE statement, both created in init, plus a DELETE built per call for a list of
 * ids. The two delete methods suspend and run through CoroutinesRoom.execute. The blocking reads
 * map rows to FavouriteChannel with the same column handling that the Flow variant repeats on
 * every table change.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable


import kotlinx.coroutines.flow.Flow

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel

import kotlin.Unit

class FavouriteChannelsDao_Impl(
    __db: RoomDatabase
) : FavouriteChannelsDao {
    private val __db: RoomDatabase

    /**
     * Owns the INSERT text and field binding for FavouriteChannel, and is shared by all inserts of
     * this DAO.
     */
    private val __insertionAdapterOfFavouriteChannel: EntityInsertionAdapter<FavouriteChannel>

    /**
     * Compiled once and reused by the unfiltered delete. Callers must acquire and release it
     * around each use.
     */
    private val __preparedStmtOfDeleteFavouriteChannels: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfFavouriteChannel = object :
            EntityInsertionAdapter<FavouriteChannel>(__db) {
            public override fun createQuery(): String {
                // An _id of 0 becomes NULL through nullif, so new entities get a database-chosen
                // key. A non-zero _id replaces the conflicting row.
                return "INSERT OR REPLACE INTO `favourite_channel` (`_id`,`service_id`,`profile_id`) VALUES (nullif(?, 0),?,?)"
            }

            public override fun bind(
                statement: SupportSQLiteStatement,
                entity: FavouriteChannel
            ) {
                statement.bindLong(1, entity._id)
                if (entity.serviceId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.serviceId)
                }
                if (entity.profileId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.profileId)
                }
            }
        }
        this.__preparedStmtOfDeleteFavouriteChannels = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "\n            DELETE FROM favourite_channel\n        "
                return _query
            }
        }
    }

    /**
     * Adds or replaces the given rows in one transaction, so all of them are written or none are.
     * Rows already in the table that are not in the list are left alone. Null elements are
     * dropped, but the list itself must be non-null.
     */
    override fun updateFavouriteChannels(channels: List<FavouriteChannel?>?) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfFavouriteChannel.insert(channels!!.filterNotNull())
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Empties the whole table for every profile. The caller suspends while Room runs the callable,
     * and the true flag asks Room to run it as a transaction.
     */
    override suspend fun deleteFavouriteChannels(): Unit {
        return androidx.room.CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
                public override fun call(): Unit {
                    val _stmt: SupportSQLiteStatement =
                        __preparedStmtOfDeleteFavouriteChannels.acquire()
                    // The shared statement is acquired before the transaction starts and released
                    // in finally after it ends, so later callers can reuse it even when the delete
                    // fails.
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                        return Unit
                    } finally {
                        __db.endTransaction()
                        __preparedStmtOfDeleteFavouriteChannels.release(_stmt)
                    }
                }
            }
        )
    }

    /**
     * Deletes the given service ids for one profile only. The statement is rebuilt each call
     * because the number of placeholders depends on ids.size.
     */
    override suspend fun deleteFavouriteChannels(ids: List<String?>?, profileId: String?): Unit {
        return androidx.room.CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
                public override fun call(): Unit {
                    val _stringBuilder: StringBuilder = StringBuilder()
                    _stringBuilder.append("\n")
                    _stringBuilder.append("            DELETE FROM favourite_channel\n")
                    // For ids ["a","b"] the text becomes `WHERE service_id in (?,?) AND profile_id
                    // = ?`, with the ids at indexes 1 and 2 and the profile at 3.
                    _stringBuilder.append("            WHERE service_id in (")
                    val _inputSize: Int = ids!!.size
                    // One placeholder per id, comma separated
                    for (i in 0 until _inputSize) {
                        _stringBuilder.append("?")
                        if (i < _inputSize - 1) {
                            _stringBuilder.append(",")
                        }
                    }
                    _stringBuilder.append(")")
                    _stringBuilder.append(" AND profile_id = ?")
                    _stringBuilder.append("\n        ")
                    val _sql: String = _stringBuilder.toString()
                    val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
                    var _argIndex: Int = 1
                    for (_item: String? in ids) {
                        // A null id is bound as NULL. Inside IN, it matches no row, so it removes
                        // nothing.
                        if (_item == null) {
                            _stmt.bindNull(_argIndex)
                        } else {
                            _stmt.bindString(_argIndex, _item)
                        }
                        _argIndex++
                    }
                    // The profile always takes the slot after the last id, so it is set from the
                    // list size and not from the loop counter.
                    _argIndex = 1 + _inputSize
                    if (profileId == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, profileId)
                    }
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                        return Unit
                    } finally {
                        __db.endTransaction()
                    }
                }
            }
        )
    }

    /**
     * Returns every row whose profile_id equals the argument, or an empty list when none match. A
     * null profileId also yields an empty list, because `= NULL` never matches.
     */
    override fun getFavouriteChannels(profileId: String?): List<FavouriteChannel?> {
        val _sql: String = "SELECT * FROM favourite_channel WHERE profile_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (profileId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, profileId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfServiceId: Int = getColumnIndexOrThrow(_cursor, "service_id")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
            // The list is presized to the row count so that adding rows does not grow it.
            val _result: MutableList<FavouriteChannel?> = ArrayList<FavouriteChannel?>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: FavouriteChannel
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpServiceId: String?
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId)
                }
                val _tmpProfileId: String?
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
                }
                _item = FavouriteChannel(_tmpId, _tmpServiceId, _tmpProfileId)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The query is bound once here, and createFlow re-runs the callable every time
     * favourite_channel is invalidated. Each write to that table therefore emits a fresh full list
     * for the profile.
     */
    override fun getFavouriteChannelsStream(profileId: String?): Flow<List<FavouriteChannel?>> {
        val _sql: String = "SELECT * FROM favourite_channel WHERE profile_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (profileId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, profileId)
        }
        return androidx.room.CoroutinesRoom.createFlow<List<FavouriteChannel?>>(
            __db, false,
            arrayOf<String>("favourite_channel"),
            object : Callable<List<FavouriteChannel?>> {
                public override fun call(): List<FavouriteChannel?> {
                    // Each run opens and closes its own cursor but keeps the statement, since
                    // later invalidations run the same bound query again.
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
                        val _cursorIndexOfServiceId: Int =
                            getColumnIndexOrThrow(_cursor, "service_id")
                        val _cursorIndexOfProfileId: Int =
                            getColumnIndexOrThrow(_cursor, "profile_id")
                        val _result: MutableList<FavouriteChannel?> =
                            ArrayList<FavouriteChannel?>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: FavouriteChannel
                            val _tmpId: Long
                            _tmpId = _cursor.getLong(_cursorIndexOfId)
                            val _tmpServiceId: String?
                            if (_cursor.isNull(_cursorIndexOfServiceId)) {
                                _tmpServiceId = null
                            } else {
                                _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId)
                            }
                            val _tmpProfileId: String?
                            if (_cursor.isNull(_cursorIndexOfProfileId)) {
                                _tmpProfileId = null
                            } else {
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
                            }
                            _item = FavouriteChannel(_tmpId, _tmpServiceId, _tmpProfileId)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The pooled statement is released only when the callable object is finalized,
                // because the flow may re-run the query until then.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
