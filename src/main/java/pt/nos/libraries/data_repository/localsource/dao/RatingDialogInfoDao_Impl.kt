/*
 * Stores and reads the single rating-dialog settings record in the rating_dialog_info table
 * through Room. Writes go through an insertion adapter whose INSERT OR REPLACE statement binds the
 * entity's fields in column order. Deletes reuse one shared statement, and reads map the first row
 * of a query back into a RatingDialogInfo. Each write runs in its own transaction, which commits
 * only when setTransactionSuccessful is reached before endTransaction, so an exception in between
 * rolls the change back.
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
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo

@Suppress("CAST_NEVER_SUCCEEDS")
public class RatingDialogInfoDao_Impl(
  __db: RoomDatabase,
) : RatingDialogInfoDao {
  private val __db: RoomDatabase

  /**
   * Binds the seven entity fields to the seven placeholders in the same column order as the SQL,
   * so a change to one must be matched in the other.
   */
  private val __insertionAdapterOfRatingDialogInfo: EntityInsertionAdapter<RatingDialogInfo>

  /**
   * Clears the whole table; the statement is acquired for each call and must be released
   * afterwards so it can be reused.
   */
  private val __preparedStmtOfDeleteRatingDialogInfo: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfRatingDialogInfo = object : EntityInsertionAdapter<RatingDialogInfo>(__db) {
      // nullif turns a bound _id of 0 into NULL, while any other id, such as 5, is inserted as
      // given; OR REPLACE overwrites a row that clashes on a unique key instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rating_dialog_info` (`_id`,`active`,`active_days`,`period_days`,`reset_months`,`star_threshold`,`play_store_url`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RatingDialogInfo) {
        statement.bindLong(1, entity._id)
        // The Boolean is stored as an integer, 1 for true and 0 for false, which matches the
        // nonzero check used when reading.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.activeDays.toLong())
        statement.bindLong(4, entity.periodDays.toLong())
        statement.bindLong(5, entity.resetMonths.toLong())
        // The Float threshold is widened to double for binding and read back with getFloat, so a
        // value such as 3.5 comes back unchanged.
        statement.bindDouble(6, entity.starThreshold.toDouble())
        if (entity.playStoreUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.playStoreUrl)
        }
      }
    }
    this.__preparedStmtOfDeleteRatingDialogInfo = object : SharedSQLiteStatement(__db) {
      protected override fun createQuery(): String = "delete from rating_dialog_info"
    }
  }

  public override fun insertRatingDialogInfo(ratingDialogInfo: RatingDialogInfo) {
    // Room check that the call is not made from inside a suspending transaction before a blocking
    // one is opened.
    this.__db.assertNotSuspendingTransaction()
    this.__db.beginTransaction()
    try {
      this.__insertionAdapterOfRatingDialogInfo.insert(ratingDialogInfo)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  public override fun updateRatingDialogInfo(ratingDialogInfo: RatingDialogInfo) {
    // Runs the interface's default implementation inside a single transaction
    this.__db.beginTransaction()
    try {
      super.updateRatingDialogInfo(ratingDialogInfo)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  public override fun deleteRatingDialogInfo() {
    this.__db.assertNotSuspendingTransaction()
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // it is returned even if the delete throws.
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteRatingDialogInfo.acquire()
    this.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
      this.__preparedStmtOfDeleteRatingDialogInfo.release(_stmt)
    }
  }

  public override fun getRatingDialogInfo(): RatingDialogInfo? {
    val _sql: String = "select * from rating_dialog_info"
    // Zero bind arguments because the SQL has no placeholders; the pooled query object is released
    // in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    this.__db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(this.__db, _statement, false, null)
    try {
      // Columns are looked up by name, so the column order of select * does not matter; a missing
      // column throws here.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
      val _cursorIndexOfActiveDays: Int = getColumnIndexOrThrow(_cursor, "active_days")
      val _cursorIndexOfPeriodDays: Int = getColumnIndexOrThrow(_cursor, "period_days")
      val _cursorIndexOfResetMonths: Int = getColumnIndexOrThrow(_cursor, "reset_months")
      val _cursorIndexOfStarThreshold: Int = getColumnIndexOrThrow(_cursor, "star_threshold")
      val _cursorIndexOfPlayStoreUrl: Int = getColumnIndexOrThrow(_cursor, "play_store_url")
      val _result: RatingDialogInfo?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpActive: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfActive)
        // Any nonzero value reads as true, so both 1 and 2 give true.
        _tmpActive = _tmp != 0
        val _tmpActiveDays: Int
        _tmpActiveDays = _cursor.getInt(_cursorIndexOfActiveDays)
        val _tmpPeriodDays: Int
        _tmpPeriodDays = _cursor.getInt(_cursorIndexOfPeriodDays)
        val _tmpResetMonths: Int
        _tmpResetMonths = _cursor.getInt(_cursorIndexOfResetMonths)
        val _tmpStarThreshold: Float
        _tmpStarThreshold = _cursor.getFloat(_cursorIndexOfStarThreshold)
        val _tmpPlayStoreUrl: String?
        if (_cursor.isNull(_cursorIndexOfPlayStoreUrl)) {
          _tmpPlayStoreUrl = null
        } else {
          _tmpPlayStoreUrl = _cursor.getString(_cursorIndexOfPlayStoreUrl)
        }
        _result = RatingDialogInfo(_tmpId, _tmpActive, _tmpActiveDays, _tmpPeriodDays, _tmpResetMonths,
            _tmpStarThreshold, _tmpPlayStoreUrl!!)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs on both the return and the exception path, closing the cursor and returning the
      // pooled query.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
