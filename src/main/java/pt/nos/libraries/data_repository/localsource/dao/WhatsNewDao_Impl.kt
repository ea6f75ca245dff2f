/*
 * Stores release notes and slideshow notes in the `whats_new` table together with a read flag.
 * insertWhatsNew adds a row but keeps the existing one on a conflict. The two getters rebuild a
 * WhatsNew from the first matching row through WhatsNewConverters, and deleteWhatsNew clears the
 * table. The read-flag methods update release_notes_read either directly by release_notes_id or
 * through the interface's default setWhatsNewAsRead. Two shared statements and the insert adapter
 * are created once in init and reused, and every write runs inside its own transaction on the
 * constructor's RoomDatabase.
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
import pt.nos.libraries.data_repository.localsource.converters.WhatsNewConverters
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes

@Suppress("unchecked_cast")
class WhatsNewDao_Impl(
  __db: RoomDatabase,
) : WhatsNewDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfWhatsNew: EntityInsertionAdapter<WhatsNew>

  /**
   * Shared DELETE of all rows, acquired and released around each deleteWhatsNew call.
   */
  private val __preparedStmtOfDeleteWhatsNew: SharedSQLiteStatement

  /**
   * Shared UPDATE with two parameters: parameter 1 is the read flag and parameter 2 is the
   * release_notes_id to match.
   */
  private val __preparedStmtOfSetWhatsNewAsReadByReleaseNotesId: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfWhatsNew =
        object : EntityInsertionAdapter<WhatsNew>(__db) {
          // With OR IGNORE, a row that conflicts on a unique key is dropped, and the stored row
          // stays as it was, read flag included. The id is written exactly as given, with no
          // nullif. The five placeholders match bind positions 1 to 5.
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `whats_new` (`release_notes_id`,`release_notes_title`,`release_notes_read`,`release_notes`,`slide_show_notes`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement,
              value: WhatsNew) {
            if (value.releaseNotesId == null) {
              statement.bindNull(1)
            } else {
              statement.bindString(1, value.releaseNotesId)
            }
            if (value.releaseNotesTitle == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, value.releaseNotesTitle)
            }
            // The Boolean read flag is stored as an integer: true binds 1 and false binds 0.
            val _tmp: Int = if (value.releaseNotesRead) 1 else 0
            statement.bindLong(3, _tmp.toLong())
            // Both note lists are stored as strings from WhatsNewConverters, and a null result
            // stores NULL.
            val _tmp_1: String? =
                WhatsNewConverters.fromWhatsNewReleaseNotesJson(value.releaseNotes)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, _tmp_1)
            }
            val _tmp_2: String? =
                WhatsNewConverters.fromWhatsNewSlideshowNotesJson(value.slideshowNotes)
            if (_tmp_2 == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, _tmp_2)
            }
          }
        }
    this.__preparedStmtOfDeleteWhatsNew = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from whats_new"
        return _query
      }
    }
    this.__preparedStmtOfSetWhatsNewAsReadByReleaseNotesId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Matches rows by exact release_notes_id. An id bound as NULL never matches, because NULL
        // = NULL is not true in SQL, so nothing is updated.
        val _query: String =
            "update whats_new set release_notes_read = ? where release_notes_id= ?"
        return _query
      }
    }
  }

  public override fun insertWhatsNew(wn: WhatsNew) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfWhatsNew.insert(wn)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteWhatsNew() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteWhatsNew.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteWhatsNew.release(_stmt)
    }
  }

  /**
   * Binds the flag and the id before opening the transaction, then runs the update. For example,
   * read = true with id "r1" sets release_notes_read to 1 on the row whose id is r1, if there is
   * one; a null id updates no rows.
   */
  public override fun setWhatsNewAsReadByReleaseNotesId(releaseNotesId: String?, read: Boolean) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetWhatsNewAsReadByReleaseNotesId.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (read) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    if (releaseNotesId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, releaseNotesId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Released after endTransaction, so the shared statement is returned even if the update
      // throws.
      __preparedStmtOfSetWhatsNewAsReadByReleaseNotesId.release(_stmt)
    }
  }

  /**
   * Returns the first row of the table, or null when the table is empty. No ORDER BY is given, so
   * with several rows the pick follows SQLite's scan order.
   */
  public override fun getWhatsNew(): WhatsNew? {
    val _sql: String = "select * from whats_new"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfReleaseNotesId: Int =
          getColumnIndexOrThrow(_cursor, "release_notes_id")
      val _cursorIndexOfReleaseNotesTitle: Int =
          getColumnIndexOrThrow(_cursor, "release_notes_title")
      val _cursorIndexOfReleaseNotesRead: Int =
          getColumnIndexOrThrow(_cursor, "release_notes_read")
      val _cursorIndexOfReleaseNotes: Int =
          getColumnIndexOrThrow(_cursor, "release_notes")
      val _cursorIndexOfSlideshowNotes: Int =
          getColumnIndexOrThrow(_cursor, "slide_show_notes")
      val _result: WhatsNew?
      if (_cursor.moveToFirst()) {
        val _tmpReleaseNotesId: String?
        if (_cursor.isNull(_cursorIndexOfReleaseNotesId)) {
          _tmpReleaseNotesId = null
        } else {
          _tmpReleaseNotesId = _cursor.getString(_cursorIndexOfReleaseNotesId)
        }
        val _tmpReleaseNotesTitle: String?
        if (_cursor.isNull(_cursorIndexOfReleaseNotesTitle)) {
          _tmpReleaseNotesTitle = null
        } else {
          _tmpReleaseNotesTitle = _cursor.getString(_cursorIndexOfReleaseNotesTitle)
        }
        // The read flag is not null-checked: getInt reads the stored integer and any non-zero
        // value counts as read, so 1 gives true and 0 gives false.
        val _tmpReleaseNotesRead: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfReleaseNotesRead)
        _tmpReleaseNotesRead = _tmp != 0
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReleaseNotes)
        }
        // The converter receives null when the column is NULL.
        val _tmpReleaseNotes: List<WhatsNewReleaseNotes>?
        _tmpReleaseNotes = WhatsNewConverters.toWhatsNewReleaseNotesList(_tmp_1)
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfSlideshowNotes)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSlideshowNotes)
        }
        val _tmpSlideshowNotes: List<WhatsNewSlideshowNotes>?
        _tmpSlideshowNotes = WhatsNewConverters.toWhatsNewSlideshowNotesList(_tmp_2)
        // The !! checks mean that a NULL release_notes_id, or a null result from either list
        // converter, throws NullPointerException instead of returning a WhatsNew. Only the title
        // may be null.
        _result =
            WhatsNew(_tmpReleaseNotesId!!,
            _tmpReleaseNotesTitle, _tmpReleaseNotesRead, _tmpReleaseNotes!!, _tmpSlideshowNotes!!)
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
   * Looks up a row by release_notes_id, using the same mapping as getWhatsNew. A null id binds
   * NULL, which matches no row, so the result is null.
   */
  public override fun getWhatsNewByReleaseNotesId(releaseNotesId: String?):
      WhatsNew? {
    val _sql: String = "select * from whats_new where release_notes_id= ?"
    // Takes one bind argument, filled at index 1 below before the query runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (releaseNotesId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, releaseNotesId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfReleaseNotesId: Int =
          getColumnIndexOrThrow(_cursor, "release_notes_id")
      val _cursorIndexOfReleaseNotesTitle: Int =
          getColumnIndexOrThrow(_cursor, "release_notes_title")
      val _cursorIndexOfReleaseNotesRead: Int =
          getColumnIndexOrThrow(_cursor, "release_notes_read")
      val _cursorIndexOfReleaseNotes: Int =
          getColumnIndexOrThrow(_cursor, "release_notes")
      val _cursorIndexOfSlideshowNotes: Int =
          getColumnIndexOrThrow(_cursor, "slide_show_notes")
      val _result: WhatsNew?
      if (_cursor.moveToFirst()) {
        val _tmpReleaseNotesId: String?
        if (_cursor.isNull(_cursorIndexOfReleaseNotesId)) {
          _tmpReleaseNotesId = null
        } else {
          _tmpReleaseNotesId = _cursor.getString(_cursorIndexOfReleaseNotesId)
        }
        val _tmpReleaseNotesTitle: String?
        if (_cursor.isNull(_cursorIndexOfReleaseNotesTitle)) {
          _tmpReleaseNotesTitle = null
        } else {
          _tmpReleaseNotesTitle = _cursor.getString(_cursorIndexOfReleaseNotesTitle)
        }
        val _tmpReleaseNotesRead: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfReleaseNotesRead)
        _tmpReleaseNotesRead = _tmp != 0
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReleaseNotes)
        }
        val _tmpReleaseNotes: List<WhatsNewReleaseNotes>?
        _tmpReleaseNotes = WhatsNewConverters.toWhatsNewReleaseNotesList(_tmp_1)
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfSlideshowNotes)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSlideshowNotes)
        }
        val _tmpSlideshowNotes: List<WhatsNewSlideshowNotes>?
        _tmpSlideshowNotes = WhatsNewConverters.toWhatsNewSlideshowNotesList(_tmp_2)
        // The same non-null rules apply as in getWhatsNew: a missing id or a missing list throws
        // NullPointerException.
        _result =
            WhatsNew(_tmpReleaseNotesId!!,
            _tmpReleaseNotesTitle, _tmpReleaseNotesRead, _tmpReleaseNotes!!, _tmpSlideshowNotes!!)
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
   * Delegates to the interface's default setWhatsNewAsRead inside one transaction, so all the
   * reads and writes it makes commit together, or roll back together if it throws.
   */
  public override fun setWhatsNewAsRead(releaseNotesId: String?) {
    __db.beginTransaction()
    try {
      WhatsNewDao.DefaultImpls.setWhatsNewAsRead(this, releaseNotesId)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    /**
     * Returns an empty list; the converters are called directly by name.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
