/*
 * Records when a given Request was last made for a given entity id, in the last_requests table,
 * and reads those records back. insert and lastRequest are suspend functions that hand their work
 * to Room's coroutine executor. requestCount and getAllLastRequests block the calling thread and
 * check they are not inside a coroutine transaction. Request and Date are stored through
 * RoomConverters in the request and timestamp columns, and every read rebuilds LastRequest from
 * those columns. A row whose request or timestamp cannot be turned back into a non-null value
 * makes a read throw NullPointerException.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.Date
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.entities.ttl.LastRequest
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request

@Suppress("UNCHECKED_CAST")
public class LastRequestDao_Impl(
  __db: RoomDatabase,
) : LastRequestDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call. Each call binds one LastRequest into the
   * statement below.
   */
  private val __insertionAdapterOfLastRequest: EntityInsertionAdapter<LastRequest>

  init {
    this.__db = __db
    this.__insertionAdapterOfLastRequest = object : EntityInsertionAdapter<LastRequest>(__db) {
      // nullif maps an _id of 0 to NULL so the database supplies the key. A non-zero _id that
      // already exists overwrites that row.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `last_requests` (`id`,`request`,`entity_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: LastRequest) {
        // The entity's _id is written to column id and its date to column timestamp. The names
        // differ between entity and table, and the read mapping below must use the table names.
        statement.bindLong(1, entity._id)
        val _tmp: String? = RoomConverters.fromRequest(entity.request)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.entityId)
        val _tmp_1: Long? = RoomConverters.dateToTimestamp(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
      }
    }
  }

  /**
   * true asks Room to run the callable inside a transaction on its own executor, so the caller's
   * thread is not blocked. The result is the row id from insertAndReturnId.
   */
  public override suspend fun insert(lastRequest: LastRequest): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfLastRequest.insertAndReturnId(lastRequest)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first matching row, or null when none match. There is no ORDER BY, so which of
   * several matching rows comes first is unspecified.
   */
  public override suspend fun lastRequest(request: Request?, entityId: Long): LastRequest? {
    val _sql: String = "SELECT * FROM last_requests WHERE request = ? AND entity_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // A null request throws NullPointerException here. If the converter returns null, NULL is
    // bound, and because NULL = NULL is not true in SQL, no row can match.
    val _tmp: String? = RoomConverters.fromRequest(request!!)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, entityId)
    // Cancelling the calling coroutine fires this signal, which aborts the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LastRequest?> {
      public override fun call(): LastRequest? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfRequest: Int = getColumnIndexOrThrow(_cursor, "request")
          val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_cursor, "entity_id")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: LastRequest?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpRequest: Request?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfRequest)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequest)
            }
            // A NULL request column makes _tmp_1!! throw, so such a row cannot be read through
            // this method.
            _tmpRequest = RoomConverters.toRequest(_tmp_1!!)
            val _tmpEntityId: Long
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId)
            val _tmpDate: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate)
            }
            _tmpDate = RoomConverters.fromTimestamp(_tmp_2)
            // date is required: if fromTimestamp yields null, _tmpDate!! throws.
            _result = LastRequest(_tmpId,_tmpRequest!!,_tmpEntityId,_tmpDate!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The query is released inside the callable, after the cursor closes, because it stays
          // bound until the query has run.
          _statement.release()
        }
      }
    })
  }

  /**
   * Blocking count of rows matching both request and entity id. The request argument follows the
   * same null rules as lastRequest.
   */
  public override fun requestCount(request: Request?, entityId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM last_requests WHERE request = ? AND entity_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    val _tmp: String? = RoomConverters.fromRequest(request!!)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, entityId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT(*) always returns one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(0)
        _result = _tmp_1
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Loads every row into memory. A single row with a NULL request or an unconvertible timestamp
   * makes the whole call throw.
   */
  public override fun getAllLastRequests(): List<LastRequest> {
    val _sql: String = "SELECT * FROM last_requests"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfRequest: Int = getColumnIndexOrThrow(_cursor, "request")
      val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_cursor, "entity_id")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "timestamp")
      val _result: MutableList<LastRequest> = ArrayList<LastRequest>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: LastRequest
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpRequest: Request?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequest)
        }
        _tmpRequest = RoomConverters.toRequest(_tmp!!)
        val _tmpEntityId: Long
        _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId)
        val _tmpDate: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate)
        }
        _tmpDate = RoomConverters.fromTimestamp(_tmp_1)
        _item = LastRequest(_tmpId,_tmpRequest!!,_tmpEntityId,_tmpDate!!)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
