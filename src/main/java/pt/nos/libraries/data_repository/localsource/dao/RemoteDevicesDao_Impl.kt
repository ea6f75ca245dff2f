/*
 * Persists and lists the remote devices kept in the remote_device table through Room. The
 * insertion adapter maps each RemoteDevice onto five columns and writes SQL NULL for any absent
 * field. The query maps every row back the same way, so nullability survives a round trip. The
 * product type passes through EnumConverters as a string in both directions, and the remote-enable
 * flag is stored as NULL, 1 or 0. Inserts and the table-wide delete each run in one transaction,
 * so a failure partway through rolls back the whole call.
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
import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType
import pt.nos.libraries.data_repository.localsource.converters.EnumConverters
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice

@Suppress("CAST_NEVER_SUCCEEDS")
public class RemoteDevicesDao_Impl(
  __db: RoomDatabase,
) : RemoteDevicesDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRemoteDevice: EntityInsertionAdapter<RemoteDevice>

  private val __preparedStmtOfDeleteRemoteDevices: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfRemoteDevice = object : EntityInsertionAdapter<RemoteDevice>(__db) {
      // A bound _id of 0 becomes NULL through nullif, and other ids are kept; OR REPLACE
      // overwrites a row that clashes on a unique key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `remote_device` (`_id`,`remote_device_id`,`remote_device_friendly_name`,`remote_device_remote_enable`,`remote_device_product_type`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RemoteDevice) {
        statement.bindLong(1, entity._id)
        // Each nullable String is bound as NULL when absent, since bindString needs a value.
        if (entity.deviceId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.deviceId)
        }
        if (entity.friendlyName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.friendlyName)
        }
        // Three states are kept: null stays NULL, true becomes 1 and false becomes 0.
        val _tmp: Int? = if (entity.isRemoteEnable == null) null else {
          val _tmp_1: Int = if (entity.isRemoteEnable == true) 1 else 0
          _tmp_1
        }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        // Whatever string the converter returns is stored, and a null result is stored as NULL.
        val _tmp_2: String? = EnumConverters.fromRemoteDeviceProductTypeToString(entity.productType)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_2)
        }
      }
    }
    this.__preparedStmtOfDeleteRemoteDevices = object : SharedSQLiteStatement(__db) {
      protected override fun createQuery(): String = "DELETE FROM remote_device"
    }
  }

  public override fun insertRemoteDevices(remoteDevices: List<RemoteDevice>) {
    this.__db.assertNotSuspendingTransaction()
    this.__db.beginTransaction()
    try {
      // The whole list is inserted in one transaction, so all rows commit together or none do; an
      // empty list inserts nothing and still commits.
      this.__insertionAdapterOfRemoteDevice.insert(remoteDevices)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  public override fun deleteRemoteDevices() {
    this.__db.assertNotSuspendingTransaction()
    // Held for the length of the call and released in finally after the transaction ends, so it is
    // returned even if the delete throws.
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteRemoteDevices.acquire()
    this.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
      this.__preparedStmtOfDeleteRemoteDevices.release(_stmt)
    }
  }

  public override fun getAllRemoteDevices(): List<RemoteDevice> {
    val _sql: String = "SELECT * FROM remote_device"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    this.__db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(this.__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "remote_device_id")
      val _cursorIndexOfFriendlyName: Int = getColumnIndexOrThrow(_cursor, "remote_device_friendly_name")
      val _cursorIndexOfRemoteEnable: Int = getColumnIndexOrThrow(_cursor, "remote_device_remote_enable")
      val _cursorIndexOfProductType: Int = getColumnIndexOrThrow(_cursor, "remote_device_product_type")
      // Presized to the row count; an empty table returns an empty list, not null.
      val _result: MutableList<RemoteDevice> = ArrayList<RemoteDevice>(_cursor.getCount())
      // The cursor starts before the first row, so moveToNext visits every row once and stops
      // after the last.
      while (_cursor.moveToNext()) {
        val _item: RemoteDevice
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpDeviceId: String?
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
        }
        val _tmpFriendlyName: String?
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName)
        }
        val _tmpRemoteEnable: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfRemoteEnable)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRemoteEnable)
        }
        if (_tmp == null) {
          _tmpRemoteEnable = null
        } else {
          val _tmp_1: Boolean
          // Any stored nonzero value reads as true.
          _tmp_1 = _tmp != 0
          _tmpRemoteEnable = _tmp_1
        }
        val _tmpProductType: RemoteDeviceProductType?
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProductType)
        }
        // The converter receives null when the column is NULL and decides which enum value, if
        // any, results.
        _tmpProductType = EnumConverters.toRemoteDeviceProductType(_tmp_2)
        _item = RemoteDevice(_tmpId, _tmpDeviceId, _tmpFriendlyName, _tmpRemoteEnable, _tmpProductType)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on both a normal return and an exception, closing the cursor and returning the pooled
      // query.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
