/*
 * Persists LeanbackHomeScreenChannel records in the leanback_home_screen_channel table and reads
 * them back, either as the full list or as one channel looked up by channel_id. Inserts use an
 * INSERT OR REPLACE adapter built once in init, and deletes use a shared delete-all statement;
 * both run in a transaction that commits only when no exception escapes. On the entity side every
 * field except _id is nullable: strings and refresh rates map directly, and the two flags are
 * stored as 1, 0 or NULL. The list read and both writes block the caller, while the single-channel
 * lookup is a cancellable suspend call run through Room's coroutine support. Both readers decode
 * rows with the same column-by-column mapping, so any change to the table or entity must be
 * mirrored in the adapter and in both readers.
 */
package pt.nos.libraries.data_repository.localsource.dao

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
import pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel

@Suppress("UNCHECKED_CAST")
public class LeanbackHomeScreenDao_Impl(
  __db: RoomDatabase,
) : LeanbackHomeScreenDao {
  private val __db: RoomDatabase

  /**
   * Built once in init. It binds one LeanbackHomeScreenChannel per execution of the eleven-column
   * insert below.
   */
  private val __insertionAdapterOfLeanbackHomeScreenChannel: EntityInsertionAdapter<LeanbackHomeScreenChannel>

  /**
   * Shared compiled delete-all statement. Users must acquire it and release it after each use.
   */
  private val __preparedStmtOfDeleteLeanbackHomeScreenChannels: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfLeanbackHomeScreenChannel = object :
        EntityInsertionAdapter<LeanbackHomeScreenChannel>(__db) {
      // The eleven placeholders line up with the eleven columns in order. nullif turns an _id of 0
      // into NULL so the database picks the key. A non-zero _id that already exists replaces that
      // row.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `leanback_home_screen_channel` (`_id`,`channel_id`,`display_name`,`description`,`app_link_intent_uri`,`logo_uri`,`programs_url`,`refresh_rate_browsable`,`refresh_rate_non_browsable`,`live_programs`,`is_default`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Each nullable field is bound as SQL NULL when absent, so absence stays distinguishable
      // from empty text or zero when read back.
      public override fun bind(statement: SupportSQLiteStatement, entity: LeanbackHomeScreenChannel) {
        statement.bindLong(1, entity._id)
        if (entity.channelId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.channelId)
        }
        if (entity.displayName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.displayName)
        }
        if (entity.description == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.description)
        }
        if (entity.appLinkIntentUri == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.appLinkIntentUri)
        }
        if (entity.logoUri == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.logoUri)
        }
        if (entity.programsUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.programsUrl)
        }
        // Refresh rates are stored exactly as given, with no unit conversion. A null rate stays
        // NULL rather than becoming 0.
        if (entity.refreshRateBrowsableInSeconds == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.refreshRateBrowsableInSeconds)
        }
        if (entity.refreshRateNonBrowsableInSeconds == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.refreshRateNonBrowsableInSeconds)
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        val _tmp: Int? = entity.livePrograms?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp.toLong())
        }
        // isDefault uses the same three-way encoding at position 11.
        val _tmp_1: Int? = entity.isDefault?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteLeanbackHomeScreenChannels = object :
        SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM leanback_home_screen_channel"
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any channel rolls back all of
   * them.
   */
  public override fun insertLeanbackHomeScreenChannels(channels: List<LeanbackHomeScreenChannel>):
      Unit {
    // Rejects calls made from inside a coroutine-based Room transaction, which this blocking
    // method would not join.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfLeanbackHomeScreenChannel.insert(channels)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteLeanbackHomeScreenChannels(): Unit {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction begins and handed back in finally, so it
    // returns to the pool even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteLeanbackHomeScreenChannels.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      // The transaction ends before the statement is released, matching the acquire-then-begin
      // order above.
      __db.endTransaction()
      __preparedStmtOfDeleteLeanbackHomeScreenChannels.release(_stmt)
    }
  }

  /**
   * Blocking read of every row in table order, with no ORDER BY. An empty table gives an empty
   * list.
   */
  public override fun getLeanbackHomeScreenChannels(): List<LeanbackHomeScreenChannel> {
    val _sql: String = "SELECT * FROM leanback_home_screen_channel"
    // Pooled query with no bind arguments. The finally block releases it once the cursor is
    // closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Checked before the query runs, so a misplaced call fails without touching the database.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are resolved by name once per call. A column missing from the table
      // throws instead of misreading data.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfChannelId: Int = getColumnIndexOrThrow(_cursor, "channel_id")
      val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_cursor, "display_name")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfAppLinkIntentUri: Int = getColumnIndexOrThrow(_cursor, "app_link_intent_uri")
      val _cursorIndexOfLogoUri: Int = getColumnIndexOrThrow(_cursor, "logo_uri")
      val _cursorIndexOfProgramsUrl: Int = getColumnIndexOrThrow(_cursor, "programs_url")
      val _cursorIndexOfRefreshRateBrowsableInSeconds: Int = getColumnIndexOrThrow(_cursor, "refresh_rate_browsable")
      val _cursorIndexOfRefreshRateNonBrowsableInSeconds: Int = getColumnIndexOrThrow(_cursor, "refresh_rate_non_browsable")
      val _cursorIndexOfLivePrograms: Int = getColumnIndexOrThrow(_cursor, "live_programs")
      val _cursorIndexOfIsDefault: Int = getColumnIndexOrThrow(_cursor, "is_default")
      // Preallocated from the row count, so adding rows never resizes the list.
      val _result: MutableList<LeanbackHomeScreenChannel> = ArrayList<LeanbackHomeScreenChannel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: LeanbackHomeScreenChannel
        val _tmpId: Long
        // _id is read without a null check, so every returned channel has a concrete id.
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpChannelId: String?
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId)
        }
        val _tmpDisplayName: String?
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpAppLinkIntentUri: String?
        if (_cursor.isNull(_cursorIndexOfAppLinkIntentUri)) {
          _tmpAppLinkIntentUri = null
        } else {
          _tmpAppLinkIntentUri = _cursor.getString(_cursorIndexOfAppLinkIntentUri)
        }
        val _tmpLogoUri: String?
        if (_cursor.isNull(_cursorIndexOfLogoUri)) {
          _tmpLogoUri = null
        } else {
          _tmpLogoUri = _cursor.getString(_cursorIndexOfLogoUri)
        }
        val _tmpProgramsUrl: String?
        if (_cursor.isNull(_cursorIndexOfProgramsUrl)) {
          _tmpProgramsUrl = null
        } else {
          _tmpProgramsUrl = _cursor.getString(_cursorIndexOfProgramsUrl)
        }
        // NULL is preserved as null rather than read as 0. This keeps an unset rate apart from a
        // rate of zero.
        val _tmpRefreshRateBrowsableInSeconds: Long?
        if (_cursor.isNull(_cursorIndexOfRefreshRateBrowsableInSeconds)) {
          _tmpRefreshRateBrowsableInSeconds = null
        } else {
          _tmpRefreshRateBrowsableInSeconds = _cursor.getLong(_cursorIndexOfRefreshRateBrowsableInSeconds)
        }
        val _tmpRefreshRateNonBrowsableInSeconds: Long?
        if (_cursor.isNull(_cursorIndexOfRefreshRateNonBrowsableInSeconds)) {
          _tmpRefreshRateNonBrowsableInSeconds = null
        } else {
          _tmpRefreshRateNonBrowsableInSeconds = _cursor.getLong(_cursorIndexOfRefreshRateNonBrowsableInSeconds)
        }
        val _tmpLivePrograms: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfLivePrograms)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLivePrograms)
        }
        // Any non-zero value reads as true. For example, 1 or 2 gives true, 0 gives false, and
        // NULL gives null.
        _tmpLivePrograms = _tmp?.let { it != 0 }
        val _tmpIsDefault: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault)
        }
        _tmpIsDefault = _tmp_1?.let { it != 0 }
        // Arguments must match the entity's parameter order. The same order is repeated in the
        // single-channel reader below.
        _item = LeanbackHomeScreenChannel(_tmpId,_tmpChannelId,_tmpDisplayName,_tmpDescription,_tmpAppLinkIntentUri,_tmpLogoUri,_tmpProgramsUrl,_tmpRefreshRateBrowsableInSeconds,_tmpRefreshRateNonBrowsableInSeconds,_tmpLivePrograms,_tmpIsDefault)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor closes before the query is released back to the pool, even when decoding
      // throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up one channel by channel_id and returns null when no row matches.
   */
  public override suspend fun getLeanbackHomeScreenChannelByChannelId(channelId: String?):
      LeanbackHomeScreenChannel? {
    val _sql: String = "SELECT * FROM leanback_home_screen_channel WHERE channel_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // A null channelId binds NULL. Because NULL = NULL is not true in SQL, the lookup then finds
    // nothing and returns null.
    if (channelId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, channelId)
    }
    // Cancelling the calling coroutine fires this signal, which aborts the query in progress.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false runs the lookup without a transaction on Room's executor, so the caller is suspended
    // rather than blocked.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<LeanbackHomeScreenChannel?> {
      public override fun call(): LeanbackHomeScreenChannel? {
        // Runs the statement bound above. It is released only after this callable has finished
        // with it.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfChannelId: Int = getColumnIndexOrThrow(_cursor, "channel_id")
          val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_cursor, "display_name")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfAppLinkIntentUri: Int = getColumnIndexOrThrow(_cursor, "app_link_intent_uri")
          val _cursorIndexOfLogoUri: Int = getColumnIndexOrThrow(_cursor, "logo_uri")
          val _cursorIndexOfProgramsUrl: Int = getColumnIndexOrThrow(_cursor, "programs_url")
          val _cursorIndexOfRefreshRateBrowsableInSeconds: Int = getColumnIndexOrThrow(_cursor, "refresh_rate_browsable")
          val _cursorIndexOfRefreshRateNonBrowsableInSeconds: Int = getColumnIndexOrThrow(_cursor, "refresh_rate_non_browsable")
          val _cursorIndexOfLivePrograms: Int = getColumnIndexOrThrow(_cursor, "live_programs")
          val _cursorIndexOfIsDefault: Int = getColumnIndexOrThrow(_cursor, "is_default")
          val _result: LeanbackHomeScreenChannel?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpChannelId: String?
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId)
            }
            val _tmpDisplayName: String?
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpAppLinkIntentUri: String?
            if (_cursor.isNull(_cursorIndexOfAppLinkIntentUri)) {
              _tmpAppLinkIntentUri = null
            } else {
              _tmpAppLinkIntentUri = _cursor.getString(_cursorIndexOfAppLinkIntentUri)
            }
            val _tmpLogoUri: String?
            if (_cursor.isNull(_cursorIndexOfLogoUri)) {
              _tmpLogoUri = null
            } else {
              _tmpLogoUri = _cursor.getString(_cursorIndexOfLogoUri)
            }
            val _tmpProgramsUrl: String?
            if (_cursor.isNull(_cursorIndexOfProgramsUrl)) {
              _tmpProgramsUrl = null
            } else {
              _tmpProgramsUrl = _cursor.getString(_cursorIndexOfProgramsUrl)
            }
            val _tmpRefreshRateBrowsableInSeconds: Long?
            if (_cursor.isNull(_cursorIndexOfRefreshRateBrowsableInSeconds)) {
              _tmpRefreshRateBrowsableInSeconds = null
            } else {
              _tmpRefreshRateBrowsableInSeconds = _cursor.getLong(_cursorIndexOfRefreshRateBrowsableInSeconds)
            }
            val _tmpRefreshRateNonBrowsableInSeconds: Long?
            if (_cursor.isNull(_cursorIndexOfRefreshRateNonBrowsableInSeconds)) {
              _tmpRefreshRateNonBrowsableInSeconds = null
            } else {
              _tmpRefreshRateNonBrowsableInSeconds = _cursor.getLong(_cursorIndexOfRefreshRateNonBrowsableInSeconds)
            }
            val _tmpLivePrograms: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfLivePrograms)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLivePrograms)
            }
            // Same decoding as the list reader: non-zero is true, 0 is false, NULL is null.
            _tmpLivePrograms = _tmp?.let { it != 0 }
            val _tmpIsDefault: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault)
            }
            _tmpIsDefault = _tmp_1?.let { it != 0 }
            _result = LeanbackHomeScreenChannel(_tmpId,_tmpChannelId,_tmpDisplayName,_tmpDescription,_tmpAppLinkIntentUri,_tmpLogoUri,_tmpProgramsUrl,_tmpRefreshRateBrowsableInSeconds,_tmpRefreshRateNonBrowsableInSeconds,_tmpLivePrograms,_tmpIsDefault)
          } else {
            // No row matched, including every call made with a null channelId.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here rather than in the outer function, because the query must stay bound
          // until this callable has run.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list of converter classes for this DAO.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
