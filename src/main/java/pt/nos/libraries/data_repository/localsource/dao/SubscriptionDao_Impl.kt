/*
 * Stores and loads one subscription record in the `subscription_info` table through Room.
 * insertSubscriptionInfo binds each SubscriptionInfo field to an INSERT OR REPLACE statement,
 * turning the image, personal-settings, action-list and more-info objects into strings with the
 * converter objects. getSubscriptionInfo reads the first row back and runs the reverse converters
 * to rebuild the object. Both methods share the RoomDatabase given to the constructor, and the
 * write runs inside its own transaction.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.converters.ProfileConverters
import pt.nos.libraries.data_repository.localsource.converters.SubscriptionConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.ActionConverters
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionMoreInfo
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionPersonalSettings

@Suppress("unchecked_cast")
class SubscriptionDao_Impl(
  __db: RoomDatabase,
) : SubscriptionDao {
  /**
   * Database used by every method: it supplies the transactions, the compiled insert statement and
   * the query cursor.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert; it compiles the statement from createQuery and
   * fills it through bind.
   */
  private val __insertionAdapterOfSubscriptionInfo: EntityInsertionAdapter<SubscriptionInfo>

  init {
    this.__db = __db
    this.__insertionAdapterOfSubscriptionInfo =
        object : EntityInsertionAdapter<SubscriptionInfo>(__db) {
          // The columns are listed in the order of the ten placeholders, and bind fills those
          // placeholders by position 1 to 10, so adding a column means changing both together.
          // nullif(?, 0) writes NULL instead of an _id of 0. OR REPLACE overwrites a row that
          // clashes on a unique key instead of failing.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `subscription_info` (`_id`,`name`,`title`,`description`,`disclaimer`,`background_image`,`promo_image`,`personal_settings`,`actions`,`moe_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement,
              value: SubscriptionInfo) {
            statement.bindLong(1, value._id)
            // Each nullable text field binds SQL NULL when absent, because bindString takes a
            // non-null String.
            if (value.name == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, value.name)
            }
            if (value.title == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, value.title)
            }
            if (value.description == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, value.description)
            }
            if (value.disclaimer == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, value.disclaimer)
            }
            // Object fields are stored as text: the converter's string goes into the column, and a
            // null result stores NULL.
            val _tmp: String? = ProfileConverters.fromImageAssetJson(value.backgroundImage)
            if (_tmp == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, _tmp)
            }
            val _tmp_1: String? = ProfileConverters.fromImageAssetJson(value.promoImage)
            if (_tmp_1 == null) {
              statement.bindNull(7)
            } else {
              statement.bindString(7, _tmp_1)
            }
            val _tmp_2: String? =
                SubscriptionConverters.fromSubscriptionPersonalSettingsJson(value.personalSettings)
            if (_tmp_2 == null) {
              statement.bindNull(8)
            } else {
              statement.bindString(8, _tmp_2)
            }
            val _tmp_3: String? = ActionConverters.fromActionListJson(value.actions)
            if (_tmp_3 == null) {
              statement.bindNull(9)
            } else {
              statement.bindString(9, _tmp_3)
            }
            val _tmp_4: String? =
                SubscriptionConverters.fromSubscriptionMoreInfoJson(value.moreInfo)
            if (_tmp_4 == null) {
              statement.bindNull(10)
            } else {
              statement.bindString(10, _tmp_4)
            }
          }
        }
  }

  /**
   * Runs the insert in its own transaction. If insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the write back.
   */
  public override fun insertSubscriptionInfo(subscriptionInfo: SubscriptionInfo) {
    // Stops this blocking call from being made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSubscriptionInfo.insert(subscriptionInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Reads the whole table but keeps only the row the cursor lands on first, and returns null when
   * there are no rows. The query has no ORDER BY, so if several rows exist, the one returned
   * follows SQLite's scan order.
   */
  public override fun getSubscriptionInfo(): SubscriptionInfo? {
    val _sql: String = "select * from subscription_info"
    // Takes zero bind arguments. The pooled query object must be released, which the finally block
    // does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // maySort is false and no cancellation signal is passed.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indices are looked up once by name, and a missing column throws instead of reading
      // the wrong one.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfDisclaimer: Int = getColumnIndexOrThrow(_cursor, "disclaimer")
      val _cursorIndexOfBackgroundImage: Int =
          getColumnIndexOrThrow(_cursor, "background_image")
      val _cursorIndexOfPromoImage: Int = getColumnIndexOrThrow(_cursor, "promo_image")
      val _cursorIndexOfPersonalSettings: Int =
          getColumnIndexOrThrow(_cursor, "personal_settings")
      val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
      // Reads `moe_info`, the same column name the insert writes, so the two must change together.
      val _cursorIndexOfMoreInfo: Int = getColumnIndexOrThrow(_cursor, "moe_info")
      val _result: SubscriptionInfo?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpTitle: String?
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpDisclaimer: String?
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer = null
        } else {
          _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer)
        }
        // A stored string reads as null when its column is NULL and is then passed to the matching
        // converter, which decides what a null string becomes.
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBackgroundImage)
        }
        val _tmpBackgroundImage: ImageAsset?
        _tmpBackgroundImage = ProfileConverters.toImageAsset(_tmp)
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfPromoImage)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPromoImage)
        }
        val _tmpPromoImage: ImageAsset?
        _tmpPromoImage = ProfileConverters.toImageAsset(_tmp_1)
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfPersonalSettings)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPersonalSettings)
        }
        val _tmpPersonalSettings: SubscriptionPersonalSettings?
        _tmpPersonalSettings = SubscriptionConverters.toSubscriptionPersonalSettings(_tmp_2)
        val _tmp_3: String?
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfActions)
        }
        val _tmpActions: List<Action>?
        _tmpActions = ActionConverters.toActionList(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMoreInfo)
        }
        val _tmpMoreInfo: SubscriptionMoreInfo?
        _tmpMoreInfo = SubscriptionConverters.toSubscriptionMoreInfo(_tmp_4)
        // The argument order follows the SubscriptionInfo constructor, which here matches the
        // column order used by the insert.
        _result =
            SubscriptionInfo(_tmpId,
            _tmpName, _tmpTitle, _tmpDescription, _tmpDisclaimer, _tmpBackgroundImage,
            _tmpPromoImage, _tmpPersonalSettings, _tmpActions, _tmpMoreInfo)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed and the query object returned to its pool even when reading or
      // converting throws.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no converter instances are declared; the converters above are
     * called directly by name.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
