/*
 * Stores and reads ShortcutAction entities in the shortcut_action table through a Room database.
 * An insertion adapter and a shared delete statement are built once in init and reused for the
 * life of the DAO. Each write method wraps its statement in a transaction, which commits only if
 * setTransactionSuccessful is reached. Each read method binds its Boolean filters as 1 or 0 and
 * runs a select. It then maps every column by name back into a ShortcutAction and closes the
 * cursor and releases the query in a finally block. All methods block the calling thread, and each
 * first checks that it is not being called inside a suspending transaction.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction

@Suppress("CAST_NEVER_SUCCEEDS") @SuppressLint("RestrictedApi")
class ActionDao_Impl(private val __db: RoomDatabase) : ActionDao {
  /**
   * Built once in init. Its insert(list) binds and executes the INSERT OR REPLACE below once for
   * each element, reusing a single compiled statement.
   */
  private val insertionAdapterOfShortcutAction: EntityInsertionAdapter<ShortcutAction>

  /**
   * Pooled statement: acquire hands out the compiled DELETE, and release must follow each use so
   * the statement can be reused.
   */
  private val preparedStmtOfDeleteShortcutAndPrimordialActions: SharedSQLiteStatement

  init {
    this.insertionAdapterOfShortcutAction = object : EntityInsertionAdapter<ShortcutAction>(__db)
        {
      // INSERT OR REPLACE replaces a row whose key already exists instead of failing on the
      // conflict. nullif writes an _id of 0 as NULL rather than as key 0, which for an integer
      // primary key lets SQLite assign a fresh id.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shortcut_action` (`_id`,`action`,`name`,`is_more_action`,`is_hero_action`,`is_trailer_action`,`drawable_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above: _id, action, name, the three
      // flags, then drawable_id. Nullable fields get an explicit bindNull because bindString and
      // bindLong take no null.
      public override fun bind(statement: SupportSQLiteStatement, `value`: ShortcutAction) {
        statement.bindLong(1, value._id)
        if (value.action == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.action)
        }
        if (value.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.name)
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0. For example,
        // isMoreAction=true and isHeroAction=false bind 1 at index 4 and 0 at index 5.
        val _tmp1: Int = if (value.isMoreAction) 1 else 0
        statement.bindLong(4, _tmp1.toLong())
        val _tmp2: Int = if (value.isHeroAction) 1 else 0
        statement.bindLong(5, _tmp2.toLong())
        val _tmp3: Int = if (value.isTrailerAction) 1 else 0
        statement.bindLong(6, _tmp3.toLong())
        if (value.drawableId == null) {
          statement.bindNull(7)
        } else {
          // The Int drawableId is widened to Long for bindLong, and reads narrow it back with
          // getInt.
          statement.bindLong(7, value.drawableId.toLong())
        }
      }
    }
    this.preparedStmtOfDeleteShortcutAndPrimordialActions = object : SharedSQLiteStatement(__db)
        {
      // Removes every row in shortcut_action, whatever its flags.
      public override fun createQuery(): String = "delete from shortcut_action"
    }
  }

  /**
   * The whole list is inserted in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful and none of the rows are kept. An empty list opens and commits a
   * transaction with no writes.
   */
  public override fun insertShortcutOrPrimordialActions(shortcutActions: List<ShortcutAction>):
      Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertionAdapterOfShortcutAction.insert(shortcutActions)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back to the pool even when the delete throws.
   */
  public override fun deleteShortcutAndPrimordialActions(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteShortcutAndPrimordialActions.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      preparedStmtOfDeleteShortcutAndPrimordialActions.release(_stmt)
    }
  }

  /**
   * Returns the rows whose three flags all equal the arguments. For example, (false, true, false)
   * matches only rows stored as 0, 1, 0. The result is an empty list when nothing matches.
   */
  public override fun getShortcutActions(
    moreAction: Boolean,
    heroAction: Boolean,
    trailerAction: Boolean
  ): List<ShortcutAction> {
    val _sql: String =
        "select * from shortcut_action where is_more_action = ? and is_hero_action = ? and is_trailer_action = ?"
    val _argCount: Int = 3
    // Takes a pooled query sized for 3 arguments. It must be released afterwards, which the
    // finally block below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: Int = if (moreAction) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    val _tmp_1: Int = if (heroAction) 1 else 0
    _statement.bindLong(_argIndex, _tmp_1.toLong())
    _argIndex = 3
    val _tmp_2: Int = if (trailerAction) 1 else 0
    _statement.bindLong(_argIndex, _tmp_2.toLong())
    __db.assertNotSuspendingTransaction()
    // Runs the query on the caller's thread. The cursor must be closed, which happens in finally.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name because select * fixes no column order. A missing column
      // throws.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfAction: Int = getColumnIndexOrThrow(_cursor, "action")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIsMoreAction: Int = getColumnIndexOrThrow(_cursor,
          "is_more_action")
      val _cursorIndexOfIsHeroAction: Int = getColumnIndexOrThrow(_cursor,
          "is_hero_action")
      val _cursorIndexOfIsTrailerAction: Int = getColumnIndexOrThrow(_cursor,
          "is_trailer_action")
      val _cursorIndexOfDrawableId: Int = getColumnIndexOrThrow(_cursor, "drawable_id")
      // The list is presized to the cursor's row count so it does not grow during the loop.
      val _result: MutableList<ShortcutAction> = ArrayList<ShortcutAction>(_cursor.count)
      while(_cursor.moveToNext()) {
        val _item: ShortcutAction
            val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAction: String?
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpIsMoreAction: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMoreAction)
        // Any nonzero stored value reads as true, not only 1.
        _tmpIsMoreAction = _tmp_3 != 0
        val _tmpIsHeroAction: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHeroAction)
        _tmpIsHeroAction = _tmp_4 != 0
        val _tmpIsTrailerAction: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsTrailerAction)
        _tmpIsTrailerAction = _tmp_5 != 0
        val _tmpDrawableId: Int?
        if (_cursor.isNull(_cursorIndexOfDrawableId)) {
          // A NULL drawable_id stays null instead of reading as 0, which getInt would return.
          _tmpDrawableId = null
        } else {
          _tmpDrawableId = _cursor.getInt(_cursorIndexOfDrawableId)
        }
        _item =
            ShortcutAction(_tmpId,_tmpAction,_tmpName,_tmpIsMoreAction,_tmpIsHeroAction,_tmpIsTrailerAction,_tmpDrawableId)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed before the query is released back to its pool, on both normal return
      // and exception.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the first row whose is_trailer_action matches, or null when none does. The query has
   * no ORDER BY, so when several rows match, SQLite decides which comes first.
   */
  public override fun getTrailerAction(trailerAction: Boolean): ShortcutAction? {
    val _sql: String = "select * from shortcut_action where is_trailer_action = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: Int = if (trailerAction) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfAction: Int = getColumnIndexOrThrow(_cursor, "action")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIsMoreAction: Int = getColumnIndexOrThrow(_cursor,
          "is_more_action")
      val _cursorIndexOfIsHeroAction: Int = getColumnIndexOrThrow(_cursor,
          "is_hero_action")
      val _cursorIndexOfIsTrailerAction: Int = getColumnIndexOrThrow(_cursor,
          "is_trailer_action")
      val _cursorIndexOfDrawableId: Int = getColumnIndexOrThrow(_cursor, "drawable_id")
      val _result: ShortcutAction?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAction: String?
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpIsMoreAction: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMoreAction)
        _tmpIsMoreAction = _tmp_1 != 0
        val _tmpIsHeroAction: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeroAction)
        _tmpIsHeroAction = _tmp_2 != 0
        val _tmpIsTrailerAction: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTrailerAction)
        _tmpIsTrailerAction = _tmp_3 != 0
        val _tmpDrawableId: Int?
        if (_cursor.isNull(_cursorIndexOfDrawableId)) {
          _tmpDrawableId = null
        } else {
          _tmpDrawableId = _cursor.getInt(_cursorIndexOfDrawableId)
        }
        _result =
            ShortcutAction(_tmpId,_tmpAction,_tmpName,_tmpIsMoreAction,_tmpIsHeroAction,_tmpIsTrailerAction,_tmpDrawableId)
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
   * Same mapping as getShortcutActions, but it filters only on is_hero_action and ignores the
   * other two flags.
   */
  public override fun getHeroActions(heroAction: Boolean): List<ShortcutAction> {
    val _sql: String = "select * from shortcut_action where is_hero_action = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: Int = if (heroAction) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfAction: Int = getColumnIndexOrThrow(_cursor, "action")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIsMoreAction: Int = getColumnIndexOrThrow(_cursor,
          "is_more_action")
      val _cursorIndexOfIsHeroAction: Int = getColumnIndexOrThrow(_cursor,
          "is_hero_action")
      val _cursorIndexOfIsTrailerAction: Int = getColumnIndexOrThrow(_cursor,
          "is_trailer_action")
      val _cursorIndexOfDrawableId: Int = getColumnIndexOrThrow(_cursor, "drawable_id")
      val _result: MutableList<ShortcutAction> = ArrayList<ShortcutAction>(_cursor.count)
      while(_cursor.moveToNext()) {
        val _item: ShortcutAction
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAction: String?
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpIsMoreAction: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMoreAction)
        _tmpIsMoreAction = _tmp_1 != 0
        val _tmpIsHeroAction: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeroAction)
        _tmpIsHeroAction = _tmp_2 != 0
        val _tmpIsTrailerAction: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTrailerAction)
        _tmpIsTrailerAction = _tmp_3 != 0
        val _tmpDrawableId: Int?
        if (_cursor.isNull(_cursorIndexOfDrawableId)) {
          _tmpDrawableId = null
        } else {
          _tmpDrawableId = _cursor.getInt(_cursorIndexOfDrawableId)
        }
        _item =
            ShortcutAction(_tmpId,_tmpAction,_tmpName,_tmpIsMoreAction,_tmpIsHeroAction,_tmpIsTrailerAction,_tmpDrawableId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same mapping as getShortcutActions, but it filters only on is_more_action, so hero and trailer
   * flags may have any value.
   */
  public override fun getMoreActions(moreAction: Boolean): List<ShortcutAction> {
    val _sql: String = "select * from shortcut_action where is_more_action = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: Int = if (moreAction) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfAction: Int = getColumnIndexOrThrow(_cursor, "action")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIsMoreAction: Int = getColumnIndexOrThrow(_cursor,
          "is_more_action")
      val _cursorIndexOfIsHeroAction: Int = getColumnIndexOrThrow(_cursor,
          "is_hero_action")
      val _cursorIndexOfIsTrailerAction: Int = getColumnIndexOrThrow(_cursor,
          "is_trailer_action")
      val _cursorIndexOfDrawableId: Int = getColumnIndexOrThrow(_cursor, "drawable_id")
      val _result: MutableList<ShortcutAction> = ArrayList<ShortcutAction>(_cursor.count)
      while(_cursor.moveToNext()) {
        val _item: ShortcutAction
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAction: String?
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpIsMoreAction: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMoreAction)
        _tmpIsMoreAction = _tmp_1 != 0
        val _tmpIsHeroAction: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeroAction)
        _tmpIsHeroAction = _tmp_2 != 0
        val _tmpIsTrailerAction: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTrailerAction)
        _tmpIsTrailerAction = _tmp_3 != 0
        val _tmpDrawableId: Int?
        if (_cursor.isNull(_cursorIndexOfDrawableId)) {
          _tmpDrawableId = null
        } else {
          _tmpDrawableId = _cursor.getInt(_cursorIndexOfDrawableId)
        }
        _item =
            ShortcutAction(_tmpId,_tmpAction,_tmpName,_tmpIsMoreAction,_tmpIsHeroAction,_tmpIsTrailerAction,_tmpDrawableId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reports an empty list of type converter classes for these queries.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
