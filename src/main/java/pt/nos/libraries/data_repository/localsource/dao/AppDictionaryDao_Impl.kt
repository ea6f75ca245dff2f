/*
 * Stores and reads AppDictionary entities, whose errorMessages list is kept as one serialized text
 * column. Writes turn the list into a string through AppDictionaryConverters, and reads turn it
 * back; each read maps only the first row. Inserts, deletes and updates each run in a transaction,
 * and updateAppDictionary delegates its body to the interface's default implementation. Reads come
 * in a blocking form and a suspending form that passes the same mapping to CoroutinesRoom.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.annotation.SuppressLint
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.converters.AppDictionaryConverters
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError

@Suppress("CAST_NEVER_SUCCEEDS") @SuppressLint("RestrictedApi")
class AppDictionaryDao_Impl(
  private val __db: RoomDatabase)
    : AppDictionaryDao {
  private val insertionAdapterOfAppDictionary: EntityInsertionAdapter<AppDictionary>

  private val preparedStmtOfDeleteAppDictionary: SharedSQLiteStatement

  init {
    // INSERT OR REPLACE replaces an existing row with the same key. nullif writes an _id of 0 as
    // NULL instead of as key 0.
    this.insertionAdapterOfAppDictionary = object : EntityInsertionAdapter<AppDictionary>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_dictionary` (`_id`,`error_messages`) VALUES (nullif(?, 0),?)"

      public override fun bind(statement: SupportSQLiteStatement, `value`: AppDictionary) {
        statement.bindLong(1, value._id)
        // The whole errorMessages list is serialized into one string. A null result from the
        // converter is stored as NULL.
        val _tmp: String? = AppDictionaryConverters.fromAppDictionaryErrorJson(value.errorMessages)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
      }
    }
    this.preparedStmtOfDeleteAppDictionary = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from app_dictionary"
    }
  }

  /**
   * Runs the insert in its own transaction, so a failure leaves the table unchanged.
   */
  public override fun insertAppDictionary(dictionary: AppDictionary): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertionAdapterOfAppDictionary.insert(dictionary)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs the interface's default updateAppDictionary body, with this DAO as receiver, inside one
   * transaction. The DAO calls it makes therefore commit or roll back together. Unlike the other
   * writes, this method does not call assertNotSuspendingTransaction.
   */
  public override fun updateAppDictionary(dictionary: AppDictionary): Unit {
    __db.beginTransaction()
    try {
      AppDictionaryDao.DefaultImpls.updateAppDictionary(this, dictionary)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes every app_dictionary row. The pooled statement is released in finally after the
   * transaction ends.
   */
  public override fun deleteAppDictionary(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAppDictionary.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      preparedStmtOfDeleteAppDictionary.release(_stmt)
    }
  }

  /**
   * Suspends while CoroutinesRoom.execute runs the callable with inTransaction false. The pooled
   * statement is released inside the callable's finally, so it is freed only after the query has
   * run or failed.
   */
  public override suspend fun getAppDictionarySuspended(): AppDictionary? {
    val _sql: String = "select * from app_dictionary"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AppDictionary?> {
      public override fun call(): AppDictionary? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfErrorMessages: Int = getColumnIndexOrThrow(_cursor,
              "error_messages")
          val _result: AppDictionary?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpErrorMessages: List<AppDictionaryError>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfErrorMessages)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfErrorMessages)
            }
            // A NULL column is passed to the converter as null, and the converter must turn it
            // into a non-null list because the declared type allows no null.
            _tmpErrorMessages = AppDictionaryConverters.toAppDictionaryErrorList(_tmp)
            _result = AppDictionary(_tmpId,_tmpErrorMessages)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Blocking version of getAppDictionarySuspended: it runs the same query and mapping on the
   * caller's thread.
   */
  public override fun getAppDictionary(): AppDictionary? {
    val _sql: String = "select * from app_dictionary"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfErrorMessages: Int = getColumnIndexOrThrow(_cursor,
          "error_messages")
      val _result: AppDictionary?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpErrorMessages: List<AppDictionaryError>
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfErrorMessages)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErrorMessages)
        }
        _tmpErrorMessages = AppDictionaryConverters.toAppDictionaryErrorList(_tmp)
        _result = AppDictionary(_tmpId,_tmpErrorMessages)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
