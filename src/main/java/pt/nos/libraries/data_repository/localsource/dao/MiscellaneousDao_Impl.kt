/*
 * Stores app-wide flags and values in SQLite through Room, in a `miscellaneous` table that the
 * code treats as holding one row, plus per-profile records in `channels_onboarding_checker` and
 * `guide_menu_checker`. Whole entities are written through insertion and update adapters built
 * once in the constructor. Each individual setting has its own reusable shared statement that
 * rewrites one column across every row of `miscellaneous`. Reads take a pooled query, map the
 * first cursor row back to Kotlin types (integer 0/1 to Boolean, NULL to null), and return null
 * when no row exists. Every query and write method blocks, checks it is not inside a suspending
 * transaction, and commits writes only if the statement finished without throwing; the
 * single-column setters change nothing until a row has been inserted.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker
import pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker
import pt.nos.libraries.data_repository.localsource.entities.Miscellaneous

/**
 * Takes the RoomDatabase that owns the connection. Every adapter and shared statement built in
 * init is tied to this same instance, so all writes and reads from this DAO run on that database
 * and its transactions.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "UNUSED_ANONYMOUS_PARAMETER"])
public class MiscellaneousDao_Impl(
  __db: RoomDatabase,
) : MiscellaneousDao {
  /**
   * Used directly for transaction control and cursor queries. The adapters and statements receive
   * the same instance when they are constructed in init.
   */
  private val __db: RoomDatabase

  /**
   * Full-row INSERT for Miscellaneous, used only by insertMiscellaneous.
   */
  private val __insertionAdapterOfMiscellaneous: EntityInsertionAdapter<Miscellaneous>

  /**
   * Full-row INSERT for ChannelsOnboardingChecker, used only by insertChannelsOnboardingChecker.
   */
  private val __insertionAdapterOfChannelsOnboardingChecker:
      EntityInsertionAdapter<ChannelsOnboardingChecker>

  /**
   * Full-row INSERT for GuideMenuChecker, used only by insertGuideMenuChecker.
   */
  private val __insertionAdapterOfGuideMenuChecker: EntityInsertionAdapter<GuideMenuChecker>

  /**
   * Full-row UPDATE for Miscellaneous keyed by _id, used only by updateMiscellaneous.
   */
  private val __updateAdapterOfMiscellaneous: EntityDeletionOrUpdateAdapter<Miscellaneous>

  /**
   * Each statement field from here on wraps one fixed SQL string that Room compiles on first
   * acquire and then reuses. Every acquire must be matched by a release, so the cached statement
   * is freed for the next caller instead of being compiled again.
   */
  private val __preparedStmtOfSetOpenStoreMenuFirstTime: SharedSQLiteStatement

  private val __preparedStmtOfSetWentPastDeviceManagementScreen: SharedSQLiteStatement

  private val __preparedStmtOfSetCurrentFilter: SharedSQLiteStatement

  private val __preparedStmtOfSetPreviousChannelAssetId: SharedSQLiteStatement

  private val __preparedStmtOfSetPreviousChannelAssetIdList: SharedSQLiteStatement

  private val __preparedStmtOfSetIsFirstTimeOpeningApp: SharedSQLiteStatement

  private val __preparedStmtOfSetLastTimeProfileSelection: SharedSQLiteStatement

  private val __preparedStmtOfSetShouldHideGuideSelector: SharedSQLiteStatement

  private val __preparedStmtOfSetIsDroppingVideoFrames: SharedSQLiteStatement

  private val __preparedStmtOfUpdateLastTimeGuideScheduleCheck: SharedSQLiteStatement

  private val __preparedStmtOfSetWasLastLoginPasswordless: SharedSQLiteStatement

  private val __preparedStmtOfSetUserChoseProfile: SharedSQLiteStatement

  /**
   * Takes no parameters. Its acquiring method binds nothing before executing it.
   */
  private val __preparedStmtOfDeleteMiscellaneous: SharedSQLiteStatement

  private val __preparedStmtOfSetIsDecodingFailed: SharedSQLiteStatement

  /**
   * Assigns every field and builds no SQL against the database. Each createQuery string is only
   * compiled when its adapter or statement is first acquired.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfMiscellaneous = object : EntityInsertionAdapter<Miscellaneous>(__db) {
      // OR ABORT makes a constraint conflict throw, and insertMiscellaneous then ends its
      // transaction without committing. nullif(?, 0) turns an _id of 0 into SQL NULL, so the
      // database can assign the key. For example, _id 0 is inserted as NULL, while _id 5 is
      // inserted as 5 and aborts if that key is already taken.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `miscellaneous` (`_id`,`first_time_opening_app`,`first_time_open_store_menu`,`last_time_profile_selection`,`went_past_device_management_screen`,`last_time_guide_schedule_check`,`current_filter`,`previous_channel_asset_id`,`previous_channel_asset_id_list`,`should_hide_guide_selector`,`is_dropping_video_frames`,`user_chose_profile`,`was_last_login_passwordless`,`is_decoding_failed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are bound by 1-based position and must follow the column list in createQuery
      // exactly: 1 is _id and 14 is is_decoding_failed. SQLite does not reject a mismatched type,
      // so a reordering on either side would store values in the wrong columns without an error.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Miscellaneous) {
        statement.bindLong(1, entity._id)
        // Nullable Booleans become three distinct SQL values: true binds 1, false binds 0, null
        // binds NULL. This keeps "unknown" apart from false when the row is read back.
        val _tmpFirstTimeOpeningApp: Int? = entity.firstTimeOpeningApp?.let{ it -> if (it) 1 else 0 }
        if (_tmpFirstTimeOpeningApp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpFirstTimeOpeningApp.toLong())
        }
        // firstTimeOpenStoreMenu is a plain Boolean, so this column is always 1 or 0 and never
        // NULL. isOpenStoreMenuFirstTime relies on that when it reads the column without a null
        // check.
        val _tmp: Int = if (entity.firstTimeOpenStoreMenu) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // Longs are bound unchanged, with no unit or range conversion in this layer.
        statement.bindLong(4, entity.lastTimeProfileSelection)
        val _tmpWentPastDeviceManagmentScreen: Int? =
            entity.wentPastDeviceManagmentScreen?.let{ it -> if (it) 1 else 0 }
        if (_tmpWentPastDeviceManagmentScreen == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpWentPastDeviceManagmentScreen.toLong())
        }
        statement.bindLong(6, entity.lastTimeGuideScheduleCheck)
        // Strings are bound as text, or as NULL when the field is null. An empty string stays an
        // empty string and is not turned into NULL.
        if (entity.currentFilter == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.currentFilter)
        }
        if (entity.previousChannelAssetId == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.previousChannelAssetId)
        }
        if (entity.previousChannelAssetIdList == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.previousChannelAssetIdList!!)
        }
        // The same 1/0/NULL conversion as firstTimeOpeningApp applies to every remaining nullable
        // Boolean column up to position 14.
        val _tmpShouldHideGuideSelector: Int? =
            entity.shouldHideGuideSelector?.let{ it -> if (it) 1 else 0 }
        if (_tmpShouldHideGuideSelector == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpShouldHideGuideSelector.toLong())
        }
        val _tmpIsDroppingVideoFrames: Int? =
            entity.isDroppingVideoFrames?.let{ it -> if (it) 1 else 0 }
        if (_tmpIsDroppingVideoFrames == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpIsDroppingVideoFrames.toLong())
        }
        val _tmpUserChoseProfile: Int? = entity.userChoseProfile?.let{ it -> if (it) 1 else 0 }
        if (_tmpUserChoseProfile == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpUserChoseProfile.toLong())
        }
        val _tmpWasLastLoginPasswordless: Int? =
            entity.wasLastLoginPasswordless?.let{ it -> if (it) 1 else 0 }
        if (_tmpWasLastLoginPasswordless == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpWasLastLoginPasswordless.toLong())
        }
        val _tmpIsDecodingFailed: Int? = entity.isDecodingFailed?.let{ it -> if (it) 1 else 0 }
        if (_tmpIsDecodingFailed == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpIsDecodingFailed.toLong())
        }
      }
    }
    this.__insertionAdapterOfChannelsOnboardingChecker =
        object : EntityInsertionAdapter<ChannelsOnboardingChecker>(__db) {
      // Same nullif pattern as the miscellaneous insert: a checker built with _id 0 gets a
      // database-chosen key, and a conflicting explicit key aborts the insert.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `channels_onboarding_checker` (`_id`,`profile_id`,`has_viewed_channels_onboarding`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ChannelsOnboardingChecker) {
        statement.bindLong(1, entity._id)
        if (entity.profileId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.profileId)
        }
        // The entity property shouldShowChannelsOnboarding is stored in the column
        // has_viewed_channels_onboarding, with true as 1 and false as 0.
        // getOnboardingChannelsChecker reads that column back into the same property, so a stored
        // value returns unchanged.
        val _tmp: Int = if (entity.shouldShowChannelsOnboarding) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__insertionAdapterOfGuideMenuChecker = object : EntityInsertionAdapter<GuideMenuChecker>(__db) {
      // Same layout as the channels checker: an auto-assignable _id, the profile id as text or
      // NULL, and a 1/0 flag in has_opened_guide_menu.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `guide_menu_checker` (`_id`,`profile_id`,`has_opened_guide_menu`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: GuideMenuChecker) {
        statement.bindLong(1, entity._id)
        if (entity.profileId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.profileId)
        }
        val _tmp: Int = if (entity.hasOpenedGuideMenu) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__updateAdapterOfMiscellaneous = object : EntityDeletionOrUpdateAdapter<Miscellaneous>(__db) {
      // The SET list rewrites every column, _id included, from the entity. The WHERE clause is
      // bound to the same _id, so the key value never changes. OR ABORT makes a constraint
      // conflict throw, and the surrounding transaction is then not committed.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `miscellaneous` SET `_id` = ?,`first_time_opening_app` = ?,`first_time_open_store_menu` = ?,`last_time_profile_selection` = ?,`went_past_device_management_screen` = ?,`last_time_guide_schedule_check` = ?,`current_filter` = ?,`previous_channel_asset_id` = ?,`previous_channel_asset_id_list` = ?,`should_hide_guide_selector` = ?,`is_dropping_video_frames` = ?,`user_chose_profile` = ?,`was_last_login_passwordless` = ?,`is_decoding_failed` = ? WHERE `_id` = ?"

      // Positions 1 to 14 repeat the insert binding in the same order and with the same Boolean
      // and null conversions. Position 15 is bound last for the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Miscellaneous) {
        statement.bindLong(1, entity._id)
        val _tmpFirstTimeOpeningApp: Int? = entity.firstTimeOpeningApp?.let{ it -> if (it) 1 else 0 }
        if (_tmpFirstTimeOpeningApp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpFirstTimeOpeningApp.toLong())
        }
        val _tmp: Int = if (entity.firstTimeOpenStoreMenu) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.lastTimeProfileSelection)
        val _tmpWentPastDeviceManagmentScreen: Int? =
            entity.wentPastDeviceManagmentScreen?.let{ it -> if (it) 1 else 0 }
        if (_tmpWentPastDeviceManagmentScreen == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpWentPastDeviceManagmentScreen.toLong())
        }
        statement.bindLong(6, entity.lastTimeGuideScheduleCheck)
        if (entity.currentFilter == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.currentFilter)
        }
        if (entity.previousChannelAssetId == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.previousChannelAssetId)
        }
        if (entity.previousChannelAssetIdList == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.previousChannelAssetIdList!!)
        }
        val _tmpShouldHideGuideSelector: Int? =
            entity.shouldHideGuideSelector?.let{ it -> if (it) 1 else 0 }
        if (_tmpShouldHideGuideSelector == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpShouldHideGuideSelector.toLong())
        }
        val _tmpIsDroppingVideoFrames: Int? =
            entity.isDroppingVideoFrames?.let{ it -> if (it) 1 else 0 }
        if (_tmpIsDroppingVideoFrames == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpIsDroppingVideoFrames.toLong())
        }
        val _tmpUserChoseProfile: Int? = entity.userChoseProfile?.let{ it -> if (it) 1 else 0 }
        if (_tmpUserChoseProfile == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpUserChoseProfile.toLong())
        }
        val _tmpWasLastLoginPasswordless: Int? =
            entity.wasLastLoginPasswordless?.let{ it -> if (it) 1 else 0 }
        if (_tmpWasLastLoginPasswordless == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpWasLastLoginPasswordless.toLong())
        }
        val _tmpIsDecodingFailed: Int? = entity.isDecodingFailed?.let{ it -> if (it) 1 else 0 }
        if (_tmpIsDecodingFailed == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpIsDecodingFailed.toLong())
        }
        // Uses the entity's own _id as the row selector. If no row has that id, the UPDATE touches
        // nothing and raises no error.
        statement.bindLong(15, entity._id)
      }
    }
    this.__preparedStmtOfSetOpenStoreMenuFirstTime = object : SharedSQLiteStatement(__db) {
      // None of the single-column statements has a WHERE clause, so each one writes its value into
      // every row of miscellaneous. With one row, that row changes; with no rows, nothing changes
      // and nothing fails.
      public override fun createQuery(): String = "update miscellaneous set first_time_open_store_menu = ?"
    }
    this.__preparedStmtOfSetWentPastDeviceManagementScreen = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set went_past_device_management_screen = ?"
    }
    this.__preparedStmtOfSetCurrentFilter = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set current_filter = ?"
    }
    this.__preparedStmtOfSetPreviousChannelAssetId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set previous_channel_asset_id = ?"
    }
    this.__preparedStmtOfSetPreviousChannelAssetIdList = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set previous_channel_asset_id_list = ?"
    }
    this.__preparedStmtOfSetIsFirstTimeOpeningApp = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set first_time_opening_app = ?"
    }
    this.__preparedStmtOfSetLastTimeProfileSelection = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set last_time_profile_selection = ?"
    }
    this.__preparedStmtOfSetShouldHideGuideSelector = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set should_hide_guide_selector = ?"
    }
    this.__preparedStmtOfSetIsDroppingVideoFrames = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set is_dropping_video_frames = ?"
    }
    this.__preparedStmtOfUpdateLastTimeGuideScheduleCheck = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set last_time_guide_schedule_check = ?"
    }
    this.__preparedStmtOfSetWasLastLoginPasswordless = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set was_last_login_passwordless = ?"
    }
    this.__preparedStmtOfSetUserChoseProfile = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set user_chose_profile = ?"
    }
    this.__preparedStmtOfDeleteMiscellaneous = object : SharedSQLiteStatement(__db) {
      // No WHERE clause, so every row is removed. Afterwards the getters return null, or false for
      // isOpenStoreMenuFirstTime, until insertMiscellaneous adds a row again.
      public override fun createQuery(): String = "delete from miscellaneous"
    }
    this.__preparedStmtOfSetIsDecodingFailed = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update miscellaneous set is_decoding_failed = ?"
    }
  }

  /**
   * Runs the insert in its own transaction. If the adapter throws, for example on an aborted
   * conflict, setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
   * reaches the caller.
   */
  public override fun insertMiscellaneous(miscellaneous: Miscellaneous): Unit {
    // Room's check that this blocking call is not made from inside a suspending transaction
    // context. It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMiscellaneous.insert(miscellaneous)
      // Must come after the insert and before endTransaction, because endTransaction commits only
      // when this mark has been set.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction shape as insertMiscellaneous. A checker with _id 0 is stored under a newly
   * assigned key rather than under 0.
   */
  public override fun insertChannelsOnboardingChecker(checker: ChannelsOnboardingChecker): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfChannelsOnboardingChecker.insert(checker)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction shape as insertMiscellaneous, for the guide-menu record.
   */
  public override fun insertGuideMenuChecker(checker: GuideMenuChecker): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfGuideMenuChecker.insert(checker)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handle binds the entity and runs the UPDATE; the affected-row count is not passed back.
   * Updating an entity whose _id is absent therefore looks the same to the caller as a successful
   * update.
   */
  public override fun updateMiscellaneous(miscellaneous: Miscellaneous): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfMiscellaneous.handle(miscellaneous)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Shared pattern for every single-value setter below: acquire the cached statement, bind the
   * value at position 1, execute it in a transaction, then end the transaction and release the
   * statement in finally, so a failure still frees the statement.
   */
  public override fun setOpenStoreMenuFirstTime(openStoreMenuFirstTime: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    // Binding happens before beginTransaction because it only fills in the parameter and does not
    // touch the database.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfSetOpenStoreMenuFirstTime.acquire()
    var _argIndex: Int = 1
    // true is stored as 1 and false as 0, matching how the reads turn any nonzero integer back
    // into true.
    val _tmp: Int = if (openStoreMenuFirstTime) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Placed in finally after endTransaction so the statement goes back to its shared slot even
      // when executeUpdateDelete throws. Otherwise later calls would compile a fresh statement
      // instead of reusing this one.
      __preparedStmtOfSetOpenStoreMenuFirstTime.release(_stmt)
    }
  }

  /**
   * The parameter is a non-null Boolean, so this setter always writes 1 or 0. The nullable column
   * can only return to NULL through a full insert or update with a null field.
   */
  public override fun setWentPastDeviceManagementScreen(wentPastDeviceManagementScreen: Boolean):
      Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetWentPastDeviceManagementScreen.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (wentPastDeviceManagementScreen) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetWentPastDeviceManagementScreen.release(_stmt)
    }
  }

  /**
   * A null argument clears the column to SQL NULL. getCurrentFilter then returns null, the same
   * value it returns when no row exists.
   */
  public override fun setCurrentFilter(currentFilter: String?): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfSetCurrentFilter.acquire()
    var _argIndex: Int = 1
    if (currentFilter == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, currentFilter)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetCurrentFilter.release(_stmt)
    }
  }

  /**
   * Same nullable-text handling as setCurrentFilter. Passing null clears the stored id.
   */
  public override fun setPreviousChannelAssetId(previousChannelAssetId: String?): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetPreviousChannelAssetId.acquire()
    var _argIndex: Int = 1
    if (previousChannelAssetId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, previousChannelAssetId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetPreviousChannelAssetId.release(_stmt)
    }
  }

  /**
   * The list is stored as one opaque string and is not split or checked here; null clears it.
   */
  public override fun setPreviousChannelAssetIdList(previousChannelAssetIdList: String?): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetPreviousChannelAssetIdList.acquire()
    var _argIndex: Int = 1
    if (previousChannelAssetIdList == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, previousChannelAssetIdList)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetPreviousChannelAssetIdList.release(_stmt)
    }
  }

  /**
   * Writes 1 or 0 into first_time_opening_app for every row. After this call isFirstTimeOpeningApp
   * can no longer report NULL for an existing row.
   */
  public override fun setIsFirstTimeOpeningApp(isFirstTimeOpeningApp: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetIsFirstTimeOpeningApp.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (isFirstTimeOpeningApp) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetIsFirstTimeOpeningApp.release(_stmt)
    }
  }

  /**
   * The Long is bound unchanged. For example, passing 42 stores 42, which
   * getLastTimeProfileSelection later returns as-is.
   */
  public override fun setLastTimeProfileSelection(lastTimeProfileSelection: Long): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetLastTimeProfileSelection.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, lastTimeProfileSelection)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetLastTimeProfileSelection.release(_stmt)
    }
  }

  /**
   * Always writes 1 or 0 into should_hide_guide_selector. As with the other Boolean setters, this
   * does nothing while the table is empty.
   */
  public override fun setShouldHideGuideSelector(shouldHideGuideSelector: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetShouldHideGuideSelector.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (shouldHideGuideSelector) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetShouldHideGuideSelector.release(_stmt)
    }
  }

  /**
   * Writes 1 or 0 into is_dropping_video_frames in the same acquire, bind, transaction, release
   * sequence.
   */
  public override fun setIsDroppingVideoFrames(isDroppingVideoFrames: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetIsDroppingVideoFrames.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (isDroppingVideoFrames) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetIsDroppingVideoFrames.release(_stmt)
    }
  }

  /**
   * lastGuideSchedule is bound directly into last_time_guide_schedule_check, with no conversion or
   * range check.
   */
  public override fun updateLastTimeGuideScheduleCheck(lastGuideSchedule: Long): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfUpdateLastTimeGuideScheduleCheck.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, lastGuideSchedule)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfUpdateLastTimeGuideScheduleCheck.release(_stmt)
    }
  }

  /**
   * Writes 1 or 0 into was_last_login_passwordless. wasLastLoginPasswordless reads it back as a
   * Boolean.
   */
  public override fun setWasLastLoginPasswordless(wasLastLoginPasswordless: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetWasLastLoginPasswordless.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (wasLastLoginPasswordless) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetWasLastLoginPasswordless.release(_stmt)
    }
  }

  /**
   * Writes 1 or 0 into user_chose_profile across all rows of miscellaneous.
   */
  public override fun setUserChoseProfile(userChoseProfile: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetUserChoseProfile.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (userChoseProfile) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetUserChoseProfile.release(_stmt)
    }
  }

  /**
   * Nothing is bound because the delete takes no parameters. It still runs inside a transaction
   * and releases the statement in finally, like the setters.
   */
  public override fun deleteMiscellaneous(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteMiscellaneous.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteMiscellaneous.release(_stmt)
    }
  }

  /**
   * Writes 1 or 0 into is_decoding_failed with the same statement lifecycle as the other setters.
   */
  public override fun setIsDecodingFailed(isDecodingFailed: Boolean): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfSetIsDecodingFailed.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (isDecodingFailed) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfSetIsDecodingFailed.release(_stmt)
    }
  }

  /**
   * Selects whole rows with no WHERE or ORDER BY and maps only the first row the cursor returns.
   * Any further rows are ignored, and an empty table yields null.
   */
  public override fun getMiscellaneous(): Miscellaneous? {
    val _sql: String = "select * from miscellaneous"
    // Takes a pooled query object sized for zero bind arguments. The finally block returns it to
    // the pool after the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // false asks Room not to copy the cursor into memory first, and null supplies no cancellation
    // signal. The cursor therefore stays open until the finally block.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are found by name, so the order of columns in select * does not matter.
      // getColumnIndexOrThrow throws if a column is missing, which surfaces a schema that no
      // longer matches this mapping before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfFirstTimeOpeningApp: Int = getColumnIndexOrThrow(_cursor,
          "first_time_opening_app")
      val _cursorIndexOfFirstTimeOpenStoreMenu: Int = getColumnIndexOrThrow(_cursor,
          "first_time_open_store_menu")
      val _cursorIndexOfLastTimeProfileSelection: Int = getColumnIndexOrThrow(_cursor,
          "last_time_profile_selection")
      val _cursorIndexOfWentPastDeviceManagmentScreen: Int = getColumnIndexOrThrow(_cursor,
          "went_past_device_management_screen")
      val _cursorIndexOfLastTimeGuideScheduleCheck: Int = getColumnIndexOrThrow(_cursor,
          "last_time_guide_schedule_check")
      val _cursorIndexOfCurrentFilter: Int = getColumnIndexOrThrow(_cursor, "current_filter")
      val _cursorIndexOfPreviousChannelAssetId: Int = getColumnIndexOrThrow(_cursor,
          "previous_channel_asset_id")
      val _cursorIndexOfPreviousChannelAssetIdList: Int = getColumnIndexOrThrow(_cursor,
          "previous_channel_asset_id_list")
      val _cursorIndexOfShouldHideGuideSelector: Int = getColumnIndexOrThrow(_cursor,
          "should_hide_guide_selector")
      val _cursorIndexOfIsDroppingVideoFrames: Int = getColumnIndexOrThrow(_cursor,
          "is_dropping_video_frames")
      val _cursorIndexOfUserChoseProfile: Int = getColumnIndexOrThrow(_cursor, "user_chose_profile")
      val _cursorIndexOfWasLastLoginPasswordless: Int = getColumnIndexOrThrow(_cursor,
          "was_last_login_passwordless")
      val _cursorIndexOfIsDecodingFailed: Int = getColumnIndexOrThrow(_cursor, "is_decoding_failed")
      val _result: Miscellaneous?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        // isNull is checked before getInt because an Int cannot carry SQL NULL. A NULL column
        // becomes null, 0 becomes false, and any other integer becomes true (for example 2 reads
        // as true).
        val _tmpFirstTimeOpeningApp: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfFirstTimeOpeningApp)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFirstTimeOpeningApp)
        }
        _tmpFirstTimeOpeningApp = _tmp?.let{ it -> it != 0 }
        val _tmpFirstTimeOpenStoreMenu: Boolean
        // This column is read without a null check and compared against 0, matching the
        // non-nullable entity field.
        _tmpFirstTimeOpenStoreMenu = _cursor.getInt(_cursorIndexOfFirstTimeOpenStoreMenu) != 0
        val _tmpLastTimeProfileSelection: Long
        _tmpLastTimeProfileSelection = _cursor.getLong(_cursorIndexOfLastTimeProfileSelection)
        val _tmpWentPastDeviceManagmentScreen: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfWentPastDeviceManagmentScreen)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfWentPastDeviceManagmentScreen)
        }
        _tmpWentPastDeviceManagmentScreen = _tmp_1?.let{ it -> it != 0 }
        val _tmpLastTimeGuideScheduleCheck: Long
        _tmpLastTimeGuideScheduleCheck = _cursor.getLong(_cursorIndexOfLastTimeGuideScheduleCheck)
        val _tmpCurrentFilter: String?
        if (_cursor.isNull(_cursorIndexOfCurrentFilter)) {
          _tmpCurrentFilter = null
        } else {
          _tmpCurrentFilter = _cursor.getString(_cursorIndexOfCurrentFilter)
        }
        val _tmpPreviousChannelAssetId: String?
        if (_cursor.isNull(_cursorIndexOfPreviousChannelAssetId)) {
          _tmpPreviousChannelAssetId = null
        } else {
          _tmpPreviousChannelAssetId = _cursor.getString(_cursorIndexOfPreviousChannelAssetId)
        }
        val _tmpPreviousChannelAssetIdList: String?
        if (_cursor.isNull(_cursorIndexOfPreviousChannelAssetIdList)) {
          _tmpPreviousChannelAssetIdList = null
        } else {
          _tmpPreviousChannelAssetIdList = _cursor.getString(_cursorIndexOfPreviousChannelAssetIdList)
        }
        val _tmpShouldHideGuideSelector: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfShouldHideGuideSelector)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShouldHideGuideSelector)
        }
        _tmpShouldHideGuideSelector = _tmp_2?.let{ it -> it != 0 }
        val _tmpIsDroppingVideoFrames: Boolean?
        val _tmp_3: Int?
        if (_cursor.isNull(_cursorIndexOfIsDroppingVideoFrames)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDroppingVideoFrames)
        }
        _tmpIsDroppingVideoFrames = _tmp_3?.let{ it -> it != 0 }
        val _tmpUserChoseProfile: Boolean?
        val _tmp_4: Int?
        if (_cursor.isNull(_cursorIndexOfUserChoseProfile)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfUserChoseProfile)
        }
        _tmpUserChoseProfile = _tmp_4?.let{ it -> it != 0 }
        val _tmpWasLastLoginPasswordless: Boolean?
        val _tmp_5: Int?
        if (_cursor.isNull(_cursorIndexOfWasLastLoginPasswordless)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfWasLastLoginPasswordless)
        }
        _tmpWasLastLoginPasswordless = _tmp_5?.let{ it -> it != 0 }
        val _tmpIsDecodingFailed: Boolean?
        val _tmp_6: Int?
        if (_cursor.isNull(_cursorIndexOfIsDecodingFailed)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDecodingFailed)
        }
        _tmpIsDecodingFailed = _tmp_6?.let{ it -> it != 0 }
        // Arguments are positional and must follow the Miscellaneous constructor order. Swapping
        // two Boolean? values would still compile but would put values into the wrong properties.
        _result = Miscellaneous(_tmpId,_tmpFirstTimeOpeningApp,_tmpFirstTimeOpenStoreMenu,_tmpLastTimeProfileSelection,_tmpWentPastDeviceManagmentScreen,_tmpLastTimeGuideScheduleCheck,_tmpCurrentFilter!!,_tmpPreviousChannelAssetId!!,_tmpPreviousChannelAssetIdList,_tmpShouldHideGuideSelector,_tmpIsDroppingVideoFrames,_tmpUserChoseProfile,_tmpWasLastLoginPasswordless,_tmpIsDecodingFailed)
      } else {
        _result = null
      }
      // Returning from inside try still runs finally, so the cursor is closed and the query
      // released before the caller gets the entity.
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * SQL equality with NULL is never true, so a null profileId matches no rows and the method
   * returns null. For the same reason any matched row has a non-null profile_id, which the !! on
   * the profile id depends on. If several rows share a profile id, only the first is returned.
   */
  public override fun getOnboardingChannelsChecker(profileId: String?): ChannelsOnboardingChecker? {
    val _sql: String = "select * from channels_onboarding_checker where profile_id = ?"
    // Pooled query sized for exactly one bind argument, the profile id at position 1.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (profileId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, profileId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
      // Reads has_viewed_channels_onboarding into the property shouldShowChannelsOnboarding,
      // mirroring how the insertion adapter writes it.
      val _cursorIndexOfShouldShowChannelsOnboarding: Int = getColumnIndexOrThrow(_cursor,
          "has_viewed_channels_onboarding")
      val _result: ChannelsOnboardingChecker?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpProfileId: String?
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
        }
        val _tmpShouldShowChannelsOnboarding: Boolean
        val _tmp: Int
        // The flag column is read without a null check. Any nonzero integer gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowChannelsOnboarding)
        _tmpShouldShowChannelsOnboarding = _tmp != 0
        _result = ChannelsOnboardingChecker(_tmpId,_tmpProfileId!!,_tmpShouldShowChannelsOnboarding)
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
   * Same lookup rules as getOnboardingChannelsChecker: a null profileId matches nothing, and only
   * the first matching row is mapped.
   */
  public override fun getGuideMenuChecker(profileId: String?): GuideMenuChecker? {
    val _sql: String = "select * from guide_menu_checker where profile_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (profileId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, profileId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
      val _cursorIndexOfHasOpenedGuideMenu: Int = getColumnIndexOrThrow(_cursor,
          "has_opened_guide_menu")
      val _result: GuideMenuChecker?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpProfileId: String?
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
        }
        val _tmpHasOpenedGuideMenu: Boolean
        val _tmp: Int
        // Any nonzero has_opened_guide_menu value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfHasOpenedGuideMenu)
        _tmpHasOpenedGuideMenu = _tmp != 0
        _result = GuideMenuChecker(_tmpId,_tmpProfileId!!,_tmpHasOpenedGuideMenu)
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
   * Returns null both when the table is empty and when the stored filter is NULL, so a caller
   * cannot tell those two cases apart from the result.
   */
  public override fun getCurrentFilter(): String? {
    val _sql: String = "select current_filter from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        // Index 0 is the only selected column, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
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
   * Same two null cases as getCurrentFilter: no row, or a NULL column. Otherwise returns the first
   * row's text.
   */
  public override fun getPreviousChannelAssetId(): String? {
    val _sql: String = "select previous_channel_asset_id from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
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
   * Returns the stored list string unparsed, or null when there is no row or the column is NULL.
   */
  public override fun getPreviousChannelAssetIdList(): String? {
    val _sql: String = "select previous_channel_asset_id_list from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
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
   * A Long? return lets an empty table give null. A stored value such as 42 comes back as 42.
   */
  public override fun getLastTimeProfileSelection(): Long? {
    val _sql: String = "select last_time_profile_selection from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Long?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getLong(0)
        }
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
   * Can return three values from an existing row (true, false, or null for NULL) and also null
   * when the table is empty.
   */
  public override fun isFirstTimeOpeningApp(): Boolean? {
    val _sql: String = "select first_time_opening_app from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
   * The only Boolean getter with a non-null result. An empty table gives false rather than null,
   * so "no row" and "stored 0" look the same to the caller.
   */
  public override fun isOpenStoreMenuFirstTime(): Boolean {
    val _sql: String = "select first_time_open_store_menu from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        // Read without an isNull check, which matches an entity field that is always written as 1
        // or 0.
        _tmp = _cursor.getInt(0)
        _result = _tmp != 0
      } else {
        _result = false
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Nullable like the stored field: null when there is no row or the column is NULL, otherwise
   * nonzero maps to true.
   */
  public override fun wentPastDeviceManagementScreen(): Boolean? {
    val _sql: String = "select went_past_device_management_screen from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
   * Same NULL-aware conversion as wentPastDeviceManagementScreen, applied to
   * should_hide_guide_selector.
   */
  public override fun shouldHideGuideSelector(): Boolean? {
    val _sql: String = "select should_hide_guide_selector from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
   * Returns null for an empty table or a NULL column. Otherwise 0 gives false and any other
   * integer gives true.
   */
  public override fun isDroppingVideoFrames(): Boolean? {
    val _sql: String = "select is_dropping_video_frames from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
   * Same three-way result as the other nullable Boolean getters, read from
   * was_last_login_passwordless.
   */
  public override fun wasLastLoginPasswordless(): Boolean? {
    val _sql: String = "select was_last_login_passwordless from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
   * Reads user_chose_profile from the first row, with null for an empty table or a NULL value.
   */
  public override fun userChoseProfile(): Boolean? {
    val _sql: String = "select user_chose_profile from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
   * Reads is_decoding_failed from the first row. NULL and a missing row both give null.
   */
  public override fun isDecodingFailed(): Boolean? {
    val _sql: String = "select is_decoding_failed from miscellaneous"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean?
      if (_cursor.moveToFirst()) {
        val _tmp: Int?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(0)
        }
        _result = _tmp?.let{ it -> it != 0 }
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
    /**
     * Returns an empty list because every Boolean and String conversion in this class is done
     * inline, so no TypeConverter classes need to be supplied for it.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
