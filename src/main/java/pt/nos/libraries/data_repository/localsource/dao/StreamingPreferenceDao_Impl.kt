/*
 * Stores a single kind of streaming preference record in `streaming_preference`: an _id plus a
 * list of excluded model strings kept as converter text. An insertion adapter and a shared delete
 * statement are built once in init against the one RoomDatabase, and each write runs in its own
 * transaction. getStreamingPreference reads back only the first row. updateStreamingPreference
 * wraps the interface's default update in a transaction.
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
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.entities.StreamingPreference

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class StreamingPreferenceDao_Impl(
  __db: RoomDatabase,
) : StreamingPreferenceDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfStreamingPreference: EntityInsertionAdapter<StreamingPreference>

  private val __preparedStmtOfDeleteStreamingPreference: SharedSQLiteStatement
  init {
    this.__db = __db
    // nullif(?, 0) writes NULL for an _id of 0. OR REPLACE swaps out any row that conflicts on a
    // unique or primary key.
    this.__insertionAdapterOfStreamingPreference = object : EntityInsertionAdapter<StreamingPreference>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `streaming_preference` (`_id`,`hls_excluded_models`) VALUES (nullif(?, 0),?)"

      public override fun bind(statement: SupportSQLiteStatement, value: StreamingPreference) {
        statement.bindLong(1, value._id)
        // The model list becomes one text value, and a null converter result binds NULL.
        val _tmp: String? = RoomConverters.fromStringsJson(value.hlsExcludedModels)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
      }
    }
    // Has no WHERE clause, so it clears every stored preference row.
    this.__preparedStmtOfDeleteStreamingPreference = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from streaming_preference"
    }
  }

  /**
   * The insert commits only if it does not throw; otherwise endTransaction rolls it back.
   */
  public override fun insertStreamingPreference(streamingPreference: StreamingPreference): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfStreamingPreference.insert(streamingPreference)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteStreamingPreference(): Unit {
    __db.assertNotSuspendingTransaction()
    // Taken before the transaction and released after endTransaction in finally, even when the
    // delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteStreamingPreference.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteStreamingPreference.release(_stmt)
    }
  }

  /**
   * Runs the interface's default update in one transaction, so its database steps commit together
   * or not at all.
   */
  public override fun updateStreamingPreference(streamingPreference: StreamingPreference) {
    __db.beginTransaction()
    try {
      super@StreamingPreferenceDao_Impl.updateStreamingPreference(streamingPreference)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the first row or null when the table is empty. With no ORDER BY, the row picked among
   * several is up to SQLite.
   */
  public override fun getStreamingPreference(): StreamingPreference? {
    val _sql: String = "select * from streaming_preference"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfHlsExcludedModels: Int = getColumnIndexOrThrow(_cursor,
          "hls_excluded_models")
      val _result: StreamingPreference?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpHlsExcludedModels: List<String>
        val _tmpHlsExcludedModels_1: String?
        if (_cursor.isNull(_cursorIndexOfHlsExcludedModels)) {
          _tmpHlsExcludedModels_1 = null
        } else {
          _tmpHlsExcludedModels_1 = _cursor.getString(_cursorIndexOfHlsExcludedModels)
        }
        // !! throws if the converter gives null for the stored hls_excluded_models text.
        _tmpHlsExcludedModels = RoomConverters.toStringsList(_tmpHlsExcludedModels_1)!!
        _result = StreamingPreference(_tmpId,_tmpHlsExcludedModels)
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
   * Reports an empty list of converter classes for this DAO.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
