/*
 * Stores HouseholdDevice rows in the household_device table through Room and reads them back.
 * Writes go through an INSERT OR REPLACE adapter that maps each entity field to a bind position,
 * with product type and tags turned into strings by converters first. Reads map each cursor row
 * back to an entity by column name. Insert, delete and update each wrap their work in a
 * transaction that commits only if no exception escapes. The adapter and the delete statement are
 * built once in init and reused for the life of the DAO.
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
import pt.nos.libraries.data_repository.enums.DeviceProductType
import pt.nos.libraries.data_repository.localsource.converters.HouseholdConverters
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice

@Suppress("UNCHECKED_CAST")
public class HouseholdDao_Impl(
  __db: RoomDatabase,
) : HouseholdDao {
  private val __db: RoomDatabase

  /**
   * Built once in init: it compiles the INSERT OR REPLACE below and binds one HouseholdDevice per
   * execution.
   */
  private val __insertionAdapterOfHouseholdDevice: EntityInsertionAdapter<HouseholdDevice>

  /**
   * Compiled delete-all statement shared between calls. deleteHouseholdDevices must acquire it
   * before use and release it afterwards.
   */
  private val __preparedStmtOfDeleteHouseholdDevices: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfHouseholdDevice = object : EntityInsertionAdapter<HouseholdDevice>(__db)
        {
      // nullif turns an _id of 0 into NULL, so 0 means no id yet and the database supplies the
      // key. Any other _id, say 7, conflicts with an existing row 7, which OR REPLACE then
      // overwrites.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `household_device` (`_id`,`device_id`,`product_type`,`device_family`,`brand`,`model`,`tags`,`friendly_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Bind positions 1 to 8 follow the column list in createQuery. Null strings are bound as SQL
      // NULL, not as empty text. Product type and tags go through their converters first, and a
      // null converter result is also bound as NULL.
      public override fun bind(statement: SupportSQLiteStatement, entity: HouseholdDevice) {
        statement.bindLong(1, entity._id)
        if (entity.deviceId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.deviceId)
        }
        val _tmp: String? = HouseholdConverters.fromDeviceProductTypeJson(entity.deviceProductType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        statement.bindLong(4, entity.deviceFamily)
        if (entity.brand == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.brand)
        }
        if (entity.model == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.model)
        }
        val _tmp_1: String? = RoomConverters.fromStringsJson(entity.tags)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        if (entity.friendlyName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.friendlyName)
        }
      }
    }
    this.__preparedStmtOfDeleteHouseholdDevices = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from household_device"
    }
  }

  /**
   * All devices are written inside one transaction, so an exception on any element rolls back the
   * whole batch. An empty list commits an empty transaction and changes nothing.
   */
  public override fun insertHouseholdDevices(devices: List<HouseholdDevice>): Unit {
    // Fails fast if called from inside a coroutine-based Room transaction, where this blocking
    // call would not join that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfHouseholdDevice.insert(devices)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteHouseholdDevices(): Unit {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends. This hands the shared statement back even when the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteHouseholdDevices.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteHouseholdDevices.release(_stmt)
    }
  }

  /**
   * Reads every row with no ORDER BY, so list order is whatever SQLite returns. An empty table
   * yields an empty list.
   */
  public override fun getHouseholdDevices(): List<HouseholdDevice> {
    val _sql: String = "select * from household_device"
    // Pooled query object with zero bind arguments. It must be released, which the finally block
    // does after the cursor closes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // instead of the loop reading the wrong data.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "device_id")
      val _cursorIndexOfDeviceProductType: Int = getColumnIndexOrThrow(_cursor, "product_type")
      val _cursorIndexOfDeviceFamily: Int = getColumnIndexOrThrow(_cursor, "device_family")
      val _cursorIndexOfBrand: Int = getColumnIndexOrThrow(_cursor, "brand")
      val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_cursor, "model")
      val _cursorIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
      val _cursorIndexOfFriendlyName: Int = getColumnIndexOrThrow(_cursor, "friendly_name")
      // Sized from the row count so the list does not grow while filling.
      val _result: MutableList<HouseholdDevice> = ArrayList<HouseholdDevice>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: HouseholdDevice
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpDeviceId: String?
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
        }
        val _tmpDeviceProductType: DeviceProductType
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfDeviceProductType)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeviceProductType)
        }
        // The converter receives null for a NULL column, yet its result is assigned to a non-null
        // DeviceProductType.
        _tmpDeviceProductType = HouseholdConverters.toDeviceProductType(_tmp)
        val _tmpDeviceFamily: Long
        _tmpDeviceFamily = _cursor.getLong(_cursorIndexOfDeviceFamily)
        val _tmpBrand: String?
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
        }
        val _tmpModel: String?
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel)
        }
        val _tmpTags: List<String>?
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags)
        }
        // Tags are decoded from the same string form that fromStringsJson wrote at bind position
        // 7.
        _tmpTags = RoomConverters.toStringsList(_tmp_1)
        val _tmpFriendlyName: String?
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName)
        }
        // Arguments must follow HouseholdDevice's parameter order. Swapping same-typed fields such
        // as brand and model would still compile but store the values crosswise.
        _item = HouseholdDevice(_tmpId,_tmpDeviceId,_tmpDeviceProductType,_tmpDeviceFamily,_tmpBrand,_tmpModel,_tmpTags,_tmpFriendlyName)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override fun updateHouseholdDevices(devices: List<HouseholdDevice>): Unit {
    __db.beginTransaction()
    try {
      // If the default body throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every change it made.
      super.updateHouseholdDevices(devices)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    /**
     * Returns an empty list of converter classes for this DAO.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
