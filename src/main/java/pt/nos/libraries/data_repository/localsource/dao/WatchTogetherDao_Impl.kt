/*
 * Keeps one watch-together response in the `watch_together_response` table. Insert writes or
 * replaces a row, delete empties the table, get returns the first row, and update wraps the
 * interface's default update logic in a transaction. The insert adapter and the delete statement
 * are built once in init over the shared RoomDatabase and reused on every call. Each write runs in
 * its own transaction, so a failure leaves the table unchanged.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse

@Suppress("unchecked_cast")
class WatchTogetherDao_Impl(
  __db: RoomDatabase,
) : WatchTogetherDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfWatchTogetherResponse: EntityInsertionAdapter<WatchTogetherResponse>

  /**
   * Compiled delete statement shared across calls. acquire hands it out and release must return
   * it, which deleteWatchTogetherResponse does in finally.
   */
  private val __preparedStmtOfDeleteWatchTogetherResponse: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfWatchTogetherResponse =
        object : EntityInsertionAdapter<WatchTogetherResponse>(__db) {
          // bind fills the seven placeholders in this same column order. nullif(?, 0) stores NULL
          // instead of an _id of 0, and OR REPLACE overwrites a row that collides on a unique key.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `watch_together_response` (`_id`,`token`,`share_link`,`roomId`,`asset_id`,`stream_type`,`max_participants`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement,
              value: WatchTogetherResponse) {
            statement.bindLong(1, value._id)
            if (value.token == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, value.token)
            }
            if (value.shareLink == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, value.shareLink)
            }
            if (value.roomId == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, value.roomId)
            }
            if (value.assetId == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, value.assetId)
            }
            if (value.streamType == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, value.streamType)
            }
            // maxParticipants is a nullable Int. When present it is widened to Long because the
            // statement binds integers only as longs; for example, 4 binds as 4L.
            if (value.maxParticipants == null) {
              statement.bindNull(7)
            } else {
              statement.bindLong(7, value.maxParticipants.toLong())
            }
          }
        }
    this.__preparedStmtOfDeleteWatchTogetherResponse = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // There is no WHERE clause, so every row of the table is removed.
        val _query: String = "delete from watch_together_response"
        return _query
      }
    }
  }

  public override fun insertWatchTogetherResponse(watchTogetherResponse: WatchTogetherResponse) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfWatchTogetherResponse.insert(watchTogetherResponse)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Acquires the shared statement before the transaction and releases it after endTransaction, so
   * it goes back to the shared slot whether the delete succeeds or throws.
   */
  public override fun deleteWatchTogetherResponse() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteWatchTogetherResponse.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteWatchTogetherResponse.release(_stmt)
    }
  }

  /**
   * Returns only the first row the cursor yields, or null when the table is empty. There is no
   * ORDER BY, so with several rows the choice follows SQLite's scan order.
   */
  public override fun getWatchTogetherResponse(): WatchTogetherResponse? {
    val _sql: String = "select * from watch_together_response"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
      val _cursorIndexOfShareLink: Int = getColumnIndexOrThrow(_cursor, "share_link")
      val _cursorIndexOfRoomId: Int = getColumnIndexOrThrow(_cursor, "roomId")
      val _cursorIndexOfAssetId: Int = getColumnIndexOrThrow(_cursor, "asset_id")
      val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
      val _cursorIndexOfMaxParticipants: Int =
          getColumnIndexOrThrow(_cursor, "max_participants")
      val _result: WatchTogetherResponse?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpToken: String?
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken)
        }
        val _tmpShareLink: String?
        if (_cursor.isNull(_cursorIndexOfShareLink)) {
          _tmpShareLink = null
        } else {
          _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink)
        }
        val _tmpRoomId: String?
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId)
        }
        val _tmpAssetId: String?
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId)
        }
        val _tmpStreamType: String?
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
        }
        // A NULL max_participants stays null rather than reading as 0; other values are read with
        // getInt.
        val _tmpMaxParticipants: Int?
        if (_cursor.isNull(_cursorIndexOfMaxParticipants)) {
          _tmpMaxParticipants = null
        } else {
          _tmpMaxParticipants = _cursor.getInt(_cursorIndexOfMaxParticipants)
        }
        _result =
            WatchTogetherResponse(_tmpId,
            _tmpToken, _tmpShareLink, _tmpRoomId, _tmpAssetId, _tmpStreamType,
            _tmpMaxParticipants)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The update logic comes from the interface's default implementation. Running it between
   * beginTransaction and endTransaction makes all its reads and writes commit together, or roll
   * back together if it throws.
   */
  public override fun updateWatchTogetherResponse(watchTogetherResponse: WatchTogetherResponse) {
    __db.beginTransaction()
    try {
      WatchTogetherDao.DefaultImpls.updateWatchTogetherResponse(this, watchTogetherResponse)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    /**
     * Returns an empty list, because this DAO uses no type converters.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
