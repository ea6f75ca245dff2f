/*
 * Maps profile, current-profile, profile-info and avatar records between Kotlin entities and
 * SQLite tables of one RoomDatabase. Writes go through insertion adapters built once in init: each
 * binds an entity's fields to the numbered placeholders of an INSERT OR REPLACE. Fixed UPDATE and
 * DELETE statements are shared, acquired on each call and released in a finally block. Reads open
 * a cursor, look up column indexes by name, convert each column (JSON text through
 * ProfileConverters and RoomConverters, integers to booleans) and always close the cursor and
 * release the query before returning. Each write runs in a transaction that commits only after
 * setTransactionSuccessful, so a thrown exception never commits a partial write.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.ArrayList
import java.util.concurrent.Callable


import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import pt.nos.libraries.data_repository.localsource.converters.ProfileConverters
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.localsource.entities.profile.ProfileInfo

/**
 * Implements ProfileDao over the given database, and every adapter and statement below is bound to
 * that same instance. The blocking methods call Room directly on the caller's thread. The two
 * suspend methods hand their query to CoroutinesRoom.execute instead.
 */
@Suppress("UNCHECKED_CAST")
public class ProfileDao_Impl(
  private val __db: RoomDatabase,
) : ProfileDao {
  /**
   * Inserts Profile rows into `profile`. This one adapter is reused by every insertAllProfiles
   * call, whatever the list size.
   */
  private val __insertionAdapterOfProfile: EntityInsertionAdapter<Profile>

  /**
   * Has the same thirteen columns and the same binding order as the profile adapter, but writes to
   * `current_profile`.
   */
  private val __insertionAdapterOfCurrentProfile: EntityInsertionAdapter<CurrentProfile>

  /**
   * Writes the three-column `profile_info` row used by insertProfileInfo.
   */
  private val __insertionAdapterOfProfileInfo: EntityInsertionAdapter<ProfileInfo>

  /**
   * Writes `avatar` rows for insertAllAvatars, with the image stored as converter text.
   */
  private val __insertionAdapterOfAvatar: EntityInsertionAdapter<Avatar>

  /**
   * Shared statement behind updateProfilePin. acquire hands out the compiled statement, and
   * release must follow so the next call can reuse it.
   */
  private val __preparedStmtOfUpdateProfilePin: SharedSQLiteStatement

  /**
   * Has no parameters and no WHERE clause, so each run empties the whole `profile` table. The
   * three statements that follow work the same way on their own tables.
   */
  private val __preparedStmtOfDeleteAllProfiles: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCurrentProfile: SharedSQLiteStatement

  private val __preparedStmtOfDeleteProfileInfo: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllAvatars: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfProfile = object : EntityInsertionAdapter<Profile>(__db) {
      // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose id is still 0 goes in
      // without an explicit key. For example, _id 0 binds NULL, while _id 7 binds 7, and OR
      // REPLACE then replaces any existing row that conflicts on that key.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `profile` (`_id`,`profile_id`,`type`,`avatar`,`nickname`,`pin`,`birth_date`,`favourite_channels`,`is_migrated`,`locked_channels`,`user_id`,`content_rating_limit`,`ftu`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers 1 to 13 must follow the column list in createQuery exactly. Every
      // nullable field takes its own slot, so a null field binds SQL NULL rather than shifting the
      // later values.
      public override fun bind(statement: SupportSQLiteStatement, entity: Profile) {
        // Bound as a plain long with no null check. The 0-to-NULL mapping is done by nullif in the
        // SQL, not here.
        statement.bindLong(1, entity._id)
        val _tmpProfile_id: String? = entity.profileId
        if (_tmpProfile_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpProfile_id)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpType.toLong())
        }
        // The Avatar object is stored as the text returned by ProfileConverters. If the converter
        // returns null, the column gets NULL.
        val _tmp: String? = ProfileConverters.fromAvatarJson(entity.avatar)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpNickname)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpPin)
        }
        val _tmpBirthDate: String? = entity.birthDate
        if (_tmpBirthDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpBirthDate)
        }
        // The favourite channel list is stored as one text value from RoomConverters. The reads
        // turn it back with toStringsList.
        val _tmp_1: String? = RoomConverters.fromStringsJson(entity.favouriteChannels)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        // The read paths undo this with `it != 0`.
        val _tmp_2: Int? = entity.isMigrated?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_2.toLong())
        }
        // Locked channels use the same list-to-text conversion as favourite channels, in slot 10.
        val _tmp_3: String? = RoomConverters.fromStringsJson(entity.lockedChannels)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_3)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpUserId)
        }
        val _tmpContentRatingLimit: Int? = entity.contentRatingLimit
        if (_tmpContentRatingLimit == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpContentRatingLimit.toLong())
        }
        // ftu uses the same 1, 0 or NULL encoding as isMigrated, in the last slot, 13.
        val _tmp_4: Int? = entity.ftu?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_4.toLong())
        }
      }
    }
    // Mirrors the profile adapter column for column. A column added to one table's query and
    // binding needs the same change here, or the two will stop matching.
    this.__insertionAdapterOfCurrentProfile = object : EntityInsertionAdapter<CurrentProfile>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `current_profile` (`_id`,`profile_id`,`type`,`avatar`,`nickname`,`pin`,`birth_date`,`favourite_channels`,`is_migrated`,`locked_channels`,`user_id`,`content_rating_limit`,`ftu`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Slot numbering is identical to the Profile bind above, so the two entities store the same
      // values in the same positions.
      public override fun bind(statement: SupportSQLiteStatement, entity: CurrentProfile) {
        statement.bindLong(1, entity._id)
        val _tmpProfile_id: String? = entity.profileId
        if (_tmpProfile_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpProfile_id)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpType.toLong())
        }
        val _tmp: String? = ProfileConverters.fromAvatarJson(entity.avatar)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpNickname)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpPin)
        }
        val _tmpBirthDate: String? = entity.birthDate
        if (_tmpBirthDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpBirthDate)
        }
        val _tmp_1: String? = RoomConverters.fromStringsJson(entity.favouriteChannels)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        val _tmp_2: Int? = entity.isMigrated?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_2.toLong())
        }
        val _tmp_3: String? = RoomConverters.fromStringsJson(entity.lockedChannels)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_3)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpUserId)
        }
        val _tmpContentRatingLimit: Int? = entity.contentRatingLimit
        if (_tmpContentRatingLimit == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpContentRatingLimit.toLong())
        }
        val _tmp_4: Int? = entity.ftu?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_4.toLong())
        }
      }
    }
    // Uses the same nullif key rule as the other adapters, with a zero _id bound as NULL.
    this.__insertionAdapterOfProfileInfo = object : EntityInsertionAdapter<ProfileInfo>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `profile_info` (`_id`,`service_account`,`active_profileId`) VALUES (nullif(?, 0),?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: ProfileInfo) {
        statement.bindLong(1, entity._id)
        val _tmpService_account: String? = entity.serviceAccount
        if (_tmpService_account == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpService_account)
        }
        // Bound into `active_profileId`, whose name differs in style from the snake_case columns
        // and must match the read in getProfileInfo.
        val _tmpActiveProfile_id: String? = entity.activeProfileId
        if (_tmpActiveProfile_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpActiveProfile_id)
        }
      }
    }
    // The avatar table stores only a key, the avatar_id text and the converted image.
    this.__insertionAdapterOfAvatar = object : EntityInsertionAdapter<Avatar>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `avatar` (`_id`,`avatar_id`,`image`) VALUES (nullif(?, 0),?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: Avatar) {
        statement.bindLong(1, entity._id)
        val _tmpAvatar_id: String? = entity.avatarId
        if (_tmpAvatar_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpAvatar_id)
        }
        // The ImageAsset is stored as text from ProfileConverters, and getAllAvatars reads it back
        // with toImageAsset.
        val _tmp: String? = ProfileConverters.fromImageAssetJson(entity.image)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      }
    }
    // With no WHERE clause, the pin is written to every row of current_profile, not to one chosen
    // profile.
    this.__preparedStmtOfUpdateProfilePin = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update current_profile set pin = ?"
    }
    // Removes every stored profile, whichever rows are present.
    this.__preparedStmtOfDeleteAllProfiles = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from profile"
    }
    this.__preparedStmtOfDeleteCurrentProfile = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from current_profile"
    }
    this.__preparedStmtOfDeleteProfileInfo = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from profile_info"
    }
    this.__preparedStmtOfDeleteAllAvatars = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from avatar"
    }
  }

  /**
   * Inserts the whole list in a single transaction, so the rows either all commit or, if any
   * insert throws, none do. An empty list commits nothing. A profile whose key already exists
   * replaces the stored row.
   */
  public override fun insertAllProfiles(profiles: List<Profile>) {
    // Room throws here if the call is made while a suspending transaction is in progress, because
    // this blocking call would run outside that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfProfile.insert(profiles)
      // Reached only when the insert did not throw. Without it, endTransaction in the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Stores one current profile. The row count afterwards depends on whether the bound key already
   * exists, since a zero key gets a new row.
   */
  public override fun insertCurrentProfile(currentProfile: CurrentProfile) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfCurrentProfile.insert(currentProfile)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Writes one profile_info row under the same transaction and replace rules as the other inserts.
   */
  public override fun insertProfileInfo(profileInfo: ProfileInfo) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfProfileInfo.insert(profileInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts every avatar in one transaction, with the same all-or-nothing and replace-on-key
   * behaviour as insertAllProfiles.
   */
  public override fun insertAllAvatars(avatar: List<Avatar>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfAvatar.insert(avatar)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs ProfileDao's own default updateAvatars body inside one transaction, so all of its steps
   * commit together or not at all. Unlike the inserts, it does not first check for a suspending
   * transaction.
   */
  public override fun updateAvatars(avatars: List<Avatar>) {
    __db.beginTransaction()
    try {
      super.updateAvatars(avatars)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps ProfileDao's default updateCurrentProfile in a transaction, so whatever that body writes
   * becomes visible only as a whole.
   */
  public override fun updateCurrentProfile(currentProfile: CurrentProfile) {
    __db.beginTransaction()
    try {
      super.updateCurrentProfile(currentProfile)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps ProfileDao's default updateProfileInfo in a single transaction.
   */
  public override fun updateProfileInfo(profileInfo: ProfileInfo) {
    __db.beginTransaction()
    try {
      super.updateProfileInfo(profileInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps ProfileDao's default updateProfiles so the multi-step change commits once, at the end.
   */
  public override fun updateProfiles(profiles: List<Profile>) {
    __db.beginTransaction()
    try {
      super.updateProfiles(profiles)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * A null pin binds NULL and clears the stored pin. The parameter is bound before the transaction
   * begins. The statement is released only after endTransaction, so it is not handed to another
   * caller while still in use.
   */
  public override fun updateProfilePin(pin: String?) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateProfilePin.acquire()
    if (pin == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindString(1, pin)
    }
    __db.beginTransaction()
    try {
      // The affected-row count is ignored, so the call returns normally even when current_profile
      // is empty.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfUpdateProfilePin.release(_stmt)
    }
  }

  /**
   * Empties `profile` inside a transaction and releases the shared statement whether or not the
   * delete succeeds.
   */
  public override fun deleteAllProfiles() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllProfiles.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAllProfiles.release(_stmt)
    }
  }

  /**
   * Clears current_profile. After this call, getCurrentProfile returns null and hasCurrentProfile
   * returns false.
   */
  public override fun deleteCurrentProfile() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCurrentProfile.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteCurrentProfile.release(_stmt)
    }
  }

  /**
   * Removes every profile_info row. After this call, getProfileInfo returns null.
   */
  public override fun deleteProfileInfo() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteProfileInfo.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteProfileInfo.release(_stmt)
    }
  }

  /**
   * Empties the avatar table with the same acquire, transaction and release order as the other
   * deletes.
   */
  public override fun deleteAllAvatars() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllAvatars.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAllAvatars.release(_stmt)
    }
  }

  /**
   * Blocking read of current_profile that builds a CurrentProfile from the first row only. It
   * returns null when the table is empty and ignores any further rows.
   */
  public override fun getCurrentProfile(): CurrentProfile? {
    val _sql: String = "select * from current_profile"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // Runs the query on the caller's thread. The cursor must be closed in the finally block below,
    // or the database resources behind it stay open.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Each lookup throws if the named column is missing from the result, so a schema that lacks
      // a column fails before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
      val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
      val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
      val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birth_date")
      val _cursorIndexOfFavouriteChannels: Int = getColumnIndexOrThrow(_cursor, "favourite_channels")
      val _cursorIndexOfIsMigrated: Int = getColumnIndexOrThrow(_cursor, "is_migrated")
      val _cursorIndexOfLockedChannels: Int = getColumnIndexOrThrow(_cursor, "locked_channels")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfContentRatingLimit: Int = getColumnIndexOrThrow(_cursor, "content_rating_limit")
      val _cursorIndexOfFtu: Int = getColumnIndexOrThrow(_cursor, "ftu")
      val _result: CurrentProfile?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        // Read without a null check because the entity's id is a non-null Long.
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpProfileId: String?
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
        }
        val _tmpType: Int?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType)
        }
        val _tmpAvatar: Avatar?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAvatar)
        }
        // The stored text, or null, goes to ProfileConverters, and the converter's result becomes
        // the avatar field.
        _tmpAvatar = ProfileConverters.toAvatar(_tmp)
        val _tmpNickname: String?
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
        }
        val _tmpPin: String?
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin)
        }
        val _tmpBirthDate: String?
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate)
        }
        val _tmpFavouriteChannels: List<String>?
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfFavouriteChannels)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFavouriteChannels)
        }
        // Turns the stored channel text back into a list, the inverse of fromStringsJson used when
        // binding.
        _tmpFavouriteChannels = RoomConverters.toStringsList(_tmp_1)
        val _tmpIsMigrated: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfIsMigrated)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMigrated)
        }
        // Decodes the stored integer: 0 gives false, 1 or any other non-zero value gives true, and
        // NULL stays null.
        _tmpIsMigrated = _tmp_2?.let { it != 0 }
        val _tmpLockedChannels: List<String>?
        val _tmp_3: String?
        if (_cursor.isNull(_cursorIndexOfLockedChannels)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLockedChannels)
        }
        _tmpLockedChannels = RoomConverters.toStringsList(_tmp_3)
        val _tmpUserId: String?
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
        }
        val _tmpContentRatingLimit: Int?
        if (_cursor.isNull(_cursorIndexOfContentRatingLimit)) {
          _tmpContentRatingLimit = null
        } else {
          _tmpContentRatingLimit = _cursor.getInt(_cursorIndexOfContentRatingLimit)
        }
        val _tmpFtu: Boolean?
        val _tmp_4: Int?
        if (_cursor.isNull(_cursorIndexOfFtu)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFtu)
        }
        _tmpFtu = _tmp_4?.let { it != 0 }
        // Arguments are positional and must follow CurrentProfile's constructor order, which
        // matches the column order used by the adapters.
        _result = CurrentProfile(_tmpId, _tmpProfileId, _tmpType, _tmpAvatar, _tmpNickname,
            _tmpPin, _tmpBirthDate, _tmpFavouriteChannels, _tmpIsMigrated, _tmpLockedChannels,
            _tmpUserId, _tmpContentRatingLimit, _tmpFtu)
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
   * Suspend form of getCurrentProfile. CoroutinesRoom.execute runs the callable away from the
   * calling coroutine, with no transaction (false), and the CancellationSignal lets cancelling the
   * coroutine cancel the query. Row handling and null-on-empty match the blocking version.
   */
  public override suspend fun getCurrentProfileOrNull(): CurrentProfile? {
    val _sql: String = "select * from current_profile"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(),
        object : Callable<CurrentProfile?> {
      public override fun call(): CurrentProfile? {
        // There is no assertNotSuspendingTransaction here, because CoroutinesRoom.execute decides
        // where the callable runs.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birth_date")
          val _cursorIndexOfFavouriteChannels: Int = getColumnIndexOrThrow(_cursor, "favourite_channels")
          val _cursorIndexOfIsMigrated: Int = getColumnIndexOrThrow(_cursor, "is_migrated")
          val _cursorIndexOfLockedChannels: Int = getColumnIndexOrThrow(_cursor, "locked_channels")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
          val _cursorIndexOfContentRatingLimit: Int = getColumnIndexOrThrow(_cursor, "content_rating_limit")
          val _cursorIndexOfFtu: Int = getColumnIndexOrThrow(_cursor, "ftu")
          val _result: CurrentProfile?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpProfileId: String?
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
            }
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpAvatar: Avatar?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvatar)
            }
            _tmpAvatar = ProfileConverters.toAvatar(_tmp)
            val _tmpNickname: String?
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
            }
            val _tmpPin: String?
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin)
            }
            val _tmpBirthDate: String?
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate)
            }
            val _tmpFavouriteChannels: List<String>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfFavouriteChannels)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFavouriteChannels)
            }
            _tmpFavouriteChannels = RoomConverters.toStringsList(_tmp_1)
            val _tmpIsMigrated: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsMigrated)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMigrated)
            }
            _tmpIsMigrated = _tmp_2?.let { it != 0 }
            val _tmpLockedChannels: List<String>?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfLockedChannels)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLockedChannels)
            }
            _tmpLockedChannels = RoomConverters.toStringsList(_tmp_3)
            val _tmpUserId: String?
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
            }
            val _tmpContentRatingLimit: Int?
            if (_cursor.isNull(_cursorIndexOfContentRatingLimit)) {
              _tmpContentRatingLimit = null
            } else {
              _tmpContentRatingLimit = _cursor.getInt(_cursorIndexOfContentRatingLimit)
            }
            val _tmpFtu: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfFtu)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFtu)
            }
            _tmpFtu = _tmp_4?.let { it != 0 }
            _result = CurrentProfile(_tmpId, _tmpProfileId, _tmpType, _tmpAvatar, _tmpNickname,
                _tmpPin, _tmpBirthDate, _tmpFavouriteChannels, _tmpIsMigrated, _tmpLockedChannels,
                _tmpUserId, _tmpContentRatingLimit, _tmpFtu)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The query is released inside the callable's finally block, so it stays held until the
          // callable has finished.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the first profile_info row as a ProfileInfo, or null when the table has no rows.
   */
  public override fun getProfileInfo(): ProfileInfo? {
    val _sql: String = "select * from profile_info"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfServiceAccount: Int = getColumnIndexOrThrow(_cursor, "service_account")
      // The column is looked up as `active_profileId`, the same name the insert adapter writes.
      val _cursorIndexOfActiveProfileId: Int = getColumnIndexOrThrow(_cursor, "active_profileId")
      val _result: ProfileInfo?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpServiceAccount: String?
        if (_cursor.isNull(_cursorIndexOfServiceAccount)) {
          _tmpServiceAccount = null
        } else {
          _tmpServiceAccount = _cursor.getString(_cursorIndexOfServiceAccount)
        }
        val _tmpActiveProfileId: String?
        if (_cursor.isNull(_cursorIndexOfActiveProfileId)) {
          _tmpActiveProfileId = null
        } else {
          _tmpActiveProfileId = _cursor.getString(_cursorIndexOfActiveProfileId)
        }
        _result = ProfileInfo(_tmpId, _tmpServiceAccount, _tmpActiveProfileId)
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
   * Takes no profile id and reads content_rating_limit from whichever current_profile row comes
   * first. An empty table gives 0, so a caller cannot tell "no current profile" apart from a
   * stored 0.
   */
  public override fun getContentRatingLimitByProfileId(): Int {
    val _sql: String = "select content_rating_limit from current_profile"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        // Index 0 is valid because the query selects exactly one column.
        _result = _cursor.getInt(0)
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
   * Returns null both when current_profile has no rows and when the first row's nickname is NULL.
   */
  public override fun getCurrentProfileNickName(): String? {
    val _sql: String = "select nickname from current_profile"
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
   * Reads every profile row. There is no ORDER BY, so the list follows SQLite's return order, and
   * an empty table gives an empty list rather than null.
   */
  public override fun getAllProfiles(): List<Profile> {
    val _sql: String = "select * from profile"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
      val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
      val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
      val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birth_date")
      val _cursorIndexOfFavouriteChannels: Int = getColumnIndexOrThrow(_cursor, "favourite_channels")
      val _cursorIndexOfIsMigrated: Int = getColumnIndexOrThrow(_cursor, "is_migrated")
      val _cursorIndexOfLockedChannels: Int = getColumnIndexOrThrow(_cursor, "locked_channels")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfContentRatingLimit: Int = getColumnIndexOrThrow(_cursor, "content_rating_limit")
      val _cursorIndexOfFtu: Int = getColumnIndexOrThrow(_cursor, "ftu")
      // The list is presized with the cursor's row count, so adding the rows causes no regrowth.
      val _result: MutableList<Profile> = ArrayList<Profile>(_cursor.count)
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        val _item: Profile
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpProfileId: String?
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
        }
        val _tmpType: Int?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType)
        }
        val _tmpAvatar: Avatar?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAvatar)
        }
        _tmpAvatar = ProfileConverters.toAvatar(_tmp)
        val _tmpNickname: String?
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
        }
        val _tmpPin: String?
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin)
        }
        val _tmpBirthDate: String?
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate)
        }
        val _tmpFavouriteChannels: List<String>?
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfFavouriteChannels)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFavouriteChannels)
        }
        _tmpFavouriteChannels = RoomConverters.toStringsList(_tmp_1)
        val _tmpIsMigrated: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfIsMigrated)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMigrated)
        }
        _tmpIsMigrated = _tmp_2?.let { it != 0 }
        val _tmpLockedChannels: List<String>?
        val _tmp_3: String?
        if (_cursor.isNull(_cursorIndexOfLockedChannels)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLockedChannels)
        }
        _tmpLockedChannels = RoomConverters.toStringsList(_tmp_3)
        val _tmpUserId: String?
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
        }
        val _tmpContentRatingLimit: Int?
        if (_cursor.isNull(_cursorIndexOfContentRatingLimit)) {
          _tmpContentRatingLimit = null
        } else {
          _tmpContentRatingLimit = _cursor.getInt(_cursorIndexOfContentRatingLimit)
        }
        val _tmpFtu: Boolean?
        val _tmp_4: Int?
        if (_cursor.isNull(_cursorIndexOfFtu)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFtu)
        }
        _tmpFtu = _tmp_4?.let { it != 0 }
        // Same positional order as the CurrentProfile construction, because both entities share
        // the column layout.
        _item = Profile(_tmpId, _tmpProfileId, _tmpType, _tmpAvatar, _tmpNickname, _tmpPin,
            _tmpBirthDate, _tmpFavouriteChannels, _tmpIsMigrated, _tmpLockedChannels, _tmpUserId,
            _tmpContentRatingLimit, _tmpFtu)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reads every avatar row into a list, with no ordering. An empty table gives an empty list.
   */
  public override fun getAllAvatars(): List<Avatar> {
    val _sql: String = "select * from avatar"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfAvatarId: Int = getColumnIndexOrThrow(_cursor, "avatar_id")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
      val _result: MutableList<Avatar> = ArrayList<Avatar>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Avatar
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAvatarId: String?
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId)
        }
        val _tmpImage: ImageAsset?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImage)
        }
        // Converts the stored image text back into an ImageAsset, the inverse of
        // fromImageAssetJson.
        _tmpImage = ProfileConverters.toImageAsset(_tmp)
        _item = Avatar(_tmpId, _tmpAvatarId, _tmpImage)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * COUNT(_id) > 0 makes SQLite return one row holding 0 or 1. For example, three rows with a
   * non-null _id give 1 and so true, while an empty table gives 0 and so false. The result is
   * nullable only in case the cursor or the value is empty.
   */
  public override suspend fun hasCurrentProfile(): Boolean? {
    val _sql: String = "select COUNT(_id) > 0 from current_profile"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(),
        object : Callable<Boolean?> {
      public override fun call(): Boolean? {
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
            // Converts the 0-or-1 result to a Boolean, with non-zero meaning true.
            _result = _tmp?.let { it != 0 }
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

  public companion object {
    /**
     * Empty because the converters above are called directly on ProfileConverters and
     * RoomConverters, so the database does not need to be given converter instances.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
