/*
 * Keeps one device-authentication record and one device-management record in two Room tables, each
 * read back as the table's first row without any id filter. Inserts go through replace-on-conflict
 * adapters that turn an _id of 0 into a database-chosen key. The authentication adapter converts
 * the client session object to a string on write and back on read. Bulk deletes use shared
 * prepared statements. The two save methods run the interface's default logic inside one outer
 * transaction, so it commits or rolls back as a whole.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorsafen.das.sdk.ClientSession
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.localsource.converters.DorsafenConverters
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse

class DeviceManagementDao_Impl : DeviceManagementDao {
    private val db: RoomDatabase

    private val insertionAdapterOfAuthenticationData: EntityInsertionAdapter<AuthenticationData>

    private val insertionAdapterOfDeviceManagementInfoResponse: EntityInsertionAdapter<DeviceManagementInfoResponse>

    /**
     * Reusable compiled statements, each bound to one table. Every use is bracketed by acquire and
     * release.
     */
    private val preparedStmtOfDeleteAuthenticationData: SharedSQLiteStatement

    private val preparedStmtOfDeleteDeviceManagementInfo: SharedSQLiteStatement

    constructor(__db: RoomDatabase) {
        this.db = __db
        this.insertionAdapterOfAuthenticationData = object : EntityInsertionAdapter<AuthenticationData>(__db) {
            public override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `authentication_data` (`_id`,`auth_session`,`das_message`,`das_scheme`) VALUES (nullif(?, 0),?,?,?)"
            }

            public override fun bind(statement: SupportSQLiteStatement, entity: AuthenticationData) {
                statement.bindLong(1, entity._id)
                // The session object is stored as the converter's string form. If the converter
                // returns null, the column holds NULL.
                val _tmp: String? = DorsafenConverters.fromClientSessionJson(entity.authSession)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
                if (entity.dasMessage == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.dasMessage)
                }
                if (entity.dasScheme == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.dasScheme)
                }
            }
        }
        this.insertionAdapterOfDeviceManagementInfoResponse = object : EntityInsertionAdapter<DeviceManagementInfoResponse>(__db) {
            public override fun createQuery(): String {
                // Thirteen columns with the same nullif rule on _id: 0 becomes NULL, and other ids
                // are kept and replace conflicting rows.
                return "INSERT OR REPLACE INTO `device_management_info_response` (`_id`,`device_id`,`model`,`das_encrypted_key`,`sign_key_id`,`sign_algo`,`encrypted_sign_key`,`device_type`,`device_sub_type`,`device_brand_id`,`device_model_id`,`device_name`,`user_agent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            public override fun bind(statement: SupportSQLiteStatement, entity: DeviceManagementInfoResponse) {
                // Positions 1 to 13 match the column list above in order. Each null field is
                // written as SQL NULL.
                statement.bindLong(1, entity._id)
                if (entity.deviceId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.deviceId)
                }
                if (entity.model == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.model)
                }
                if (entity.dasEncryptedKey == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.dasEncryptedKey)
                }
                if (entity.signKeyId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.signKeyId)
                }
                if (entity.signAlgo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.signAlgo)
                }
                if (entity.encryptedSignKey == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.encryptedSignKey)
                }
                if (entity.deviceType == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.deviceType)
                }
                if (entity.deviceSubType == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.deviceSubType)
                }
                if (entity.deviceBrandId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.deviceBrandId)
                }
                if (entity.deviceModelId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.deviceModelId)
                }
                if (entity.deviceName == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.deviceName)
                }
                if (entity.userAgent == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.userAgent)
                }
            }
        }
        this.preparedStmtOfDeleteAuthenticationData = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // Removes every row of the table. On an empty table it changes nothing and does
                // not fail.
                val _query: String = "delete from authentication_data"
                return _query
            }
        }
        this.preparedStmtOfDeleteDeviceManagementInfo = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "delete from device_management_info_response"
                return _query
            }
        }
    }

    /**
     * The insert commits only when setTransactionSuccessful is reached. If it throws,
     * endTransaction in finally rolls it back.
     */
    public override fun insertAuthenticationData(authenticationData: AuthenticationData): Unit {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapterOfAuthenticationData.insert(authenticationData)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    public override fun insertDeviceManagementInfo(deviceManagementInfoResponse: DeviceManagementInfoResponse): Unit {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapterOfDeviceManagementInfoResponse.insert(deviceManagementInfoResponse)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Runs the shared delete inside its own transaction, and the finally block both ends the
     * transaction and releases the statement, so a throw leaves no rows removed and the statement
     * reusable.
     */
    public override fun deleteAuthenticationData(): Unit {
        db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAuthenticationData.acquire()
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            preparedStmtOfDeleteAuthenticationData.release(_stmt)
        }
    }

    public override fun deleteDeviceManagementInfo(): Unit {
        db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteDeviceManagementInfo.acquire()
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            preparedStmtOfDeleteDeviceManagementInfo.release(_stmt)
        }
    }

    /**
     * There is no WHERE clause. When several rows exist, only the first one the cursor returns is
     * mapped and the rest are ignored. An empty table yields null.
     */
    public override fun getAuthenticationData(): AuthenticationData? {
        val _sql: String = "select * from authentication_data"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _cursor__id: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursor_authSession: Int = getColumnIndexOrThrow(_cursor, "auth_session")
            val _cursor_dasMessage: Int = getColumnIndexOrThrow(_cursor, "das_message")
            val _cursor_dasScheme: Int = getColumnIndexOrThrow(_cursor, "das_scheme")
            val _result: AuthenticationData?
            if (_cursor.moveToFirst()) {
                val __id: Long
                __id = _cursor.getLong(_cursor__id)
                val _tmp: String?
                if (_cursor.isNull(_cursor_authSession)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursor_authSession)
                }
                // The stored string is turned back into a session object by the converter. A NULL
                // column passes null to it.
                val _tmpAuthSession: ClientSession? = DorsafenConverters.toClientSession(_tmp)
                val _tmpDasMessage: String?
                if (_cursor.isNull(_cursor_dasMessage)) {
                    _tmpDasMessage = null
                } else {
                    _tmpDasMessage = _cursor.getString(_cursor_dasMessage)
                }
                val _tmpDasScheme: String?
                if (_cursor.isNull(_cursor_dasScheme)) {
                    _tmpDasScheme = null
                } else {
                    _tmpDasScheme = _cursor.getString(_cursor_dasScheme)
                }
                // The !! makes a NULL session, message or scheme, or a converter result of null,
                // throw NullPointerException instead of returning null.
                _result = AuthenticationData(__id, _tmpAuthSession!!, _tmpDasMessage!!, _tmpDasScheme!!)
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
     * Same first-row, no-filter rule as getAuthenticationData, mapping all thirteen columns by
     * name.
     */
    public override fun getDeviceManagementInfo(): DeviceManagementInfoResponse? {
        val _sql: String = "select * from device_management_info_response"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _cursor__id: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursor_deviceId: Int = getColumnIndexOrThrow(_cursor, "device_id")
            val _cursor_model: Int = getColumnIndexOrThrow(_cursor, "model")
            val _cursor_dasEncryptedKey: Int = getColumnIndexOrThrow(_cursor, "das_encrypted_key")
            val _cursor_signKeyId: Int = getColumnIndexOrThrow(_cursor, "sign_key_id")
            val _cursor_signAlgo: Int = getColumnIndexOrThrow(_cursor, "sign_algo")
            val _cursor_encryptedSignKey: Int = getColumnIndexOrThrow(_cursor, "encrypted_sign_key")
            val _cursor_deviceType: Int = getColumnIndexOrThrow(_cursor, "device_type")
            val _cursor_deviceSubType: Int = getColumnIndexOrThrow(_cursor, "device_sub_type")
            val _cursor_deviceBrandId: Int = getColumnIndexOrThrow(_cursor, "device_brand_id")
            val _cursor_deviceModelId: Int = getColumnIndexOrThrow(_cursor, "device_model_id")
            val _cursor_deviceName: Int = getColumnIndexOrThrow(_cursor, "device_name")
            val _cursor_userAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
            val _result: DeviceManagementInfoResponse?
            if (_cursor.moveToFirst()) {
                val _tmp_id: Long
                _tmp_id = _cursor.getLong(_cursor__id)
                val _tmpDeviceId: String?
                if (_cursor.isNull(_cursor_deviceId)) {
                    _tmpDeviceId = null
                } else {
                    _tmpDeviceId = _cursor.getString(_cursor_deviceId)
                }
                val _tmpModel: String?
                if (_cursor.isNull(_cursor_model)) {
                    _tmpModel = null
                } else {
                    _tmpModel = _cursor.getString(_cursor_model)
                }
                val _tmpDasEncryptedKey: String?
                if (_cursor.isNull(_cursor_dasEncryptedKey)) {
                    _tmpDasEncryptedKey = null
                } else {
                    _tmpDasEncryptedKey = _cursor.getString(_cursor_dasEncryptedKey)
                }
                val _tmpSignKeyId: String?
                if (_cursor.isNull(_cursor_signKeyId)) {
                    _tmpSignKeyId = null
                } else {
                    _tmpSignKeyId = _cursor.getString(_cursor_signKeyId)
                }
                val _tmpSignAlgo: String?
                if (_cursor.isNull(_cursor_signAlgo)) {
                    _tmpSignAlgo = null
                } else {
                    _tmpSignAlgo = _cursor.getString(_cursor_signAlgo)
                }
                val _tmpEncryptedSignKey: String?
                if (_cursor.isNull(_cursor_encryptedSignKey)) {
                    _tmpEncryptedSignKey = null
                } else {
                    _tmpEncryptedSignKey = _cursor.getString(_cursor_encryptedSignKey)
                }
                val _tmpDeviceType: String?
                if (_cursor.isNull(_cursor_deviceType)) {
                    _tmpDeviceType = null
                } else {
                    _tmpDeviceType = _cursor.getString(_cursor_deviceType)
                }
                val _tmpDeviceSubType: String?
                if (_cursor.isNull(_cursor_deviceSubType)) {
                    _tmpDeviceSubType = null
                } else {
                    _tmpDeviceSubType = _cursor.getString(_cursor_deviceSubType)
                }
                val _tmpDeviceBrandId: String?
                if (_cursor.isNull(_cursor_deviceBrandId)) {
                    _tmpDeviceBrandId = null
                } else {
                    _tmpDeviceBrandId = _cursor.getString(_cursor_deviceBrandId)
                }
                val _tmpDeviceModelId: String?
                if (_cursor.isNull(_cursor_deviceModelId)) {
                    _tmpDeviceModelId = null
                } else {
                    _tmpDeviceModelId = _cursor.getString(_cursor_deviceModelId)
                }
                val _tmpDeviceName: String?
                if (_cursor.isNull(_cursor_deviceName)) {
                    _tmpDeviceName = null
                } else {
                    _tmpDeviceName = _cursor.getString(_cursor_deviceName)
                }
                val _tmpUserAgent: String?
                if (_cursor.isNull(_cursor_userAgent)) {
                    _tmpUserAgent = null
                } else {
                    _tmpUserAgent = _cursor.getString(_cursor_userAgent)
                }
                // The first six string fields, from device id to encrypted sign key, may stay
                // null. The last six, from device type to user agent, pass through !!, so a NULL
                // in any of those throws NullPointerException.
                _result = DeviceManagementInfoResponse(_tmp_id, _tmpDeviceId, _tmpModel, _tmpDasEncryptedKey, _tmpSignKeyId, _tmpSignAlgo, _tmpEncryptedSignKey, _tmpDeviceType!!, _tmpDeviceSubType!!, _tmpDeviceBrandId!!, _tmpDeviceModelId!!, _tmpDeviceName!!, _tmpUserAgent!!)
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
     * Returns the device_id of the first row. The result is null both when the table is empty and
     * when that column is NULL.
     */
    public override fun getDeviceManagementDeviceId(): String? {
        val _sql: String = "select device_id from device_management_info_response"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _result: String?
            if (_cursor.moveToFirst()) {
                val _tmp: String?
                if (_cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    // Runs the interface's default implementation inside a single transaction
    public override fun saveAuthenticationData(authenticationData: AuthenticationData): Unit {
        // Unlike the single-statement methods, this does not call assertNotSuspendingTransaction.
        // If the default implementation throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back all it wrote. Begin and end pairs from DAO calls made inside
        // it nest within this outer transaction.
        db.beginTransaction()
        try {
            super.saveAuthenticationData(authenticationData)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // Runs the interface's default implementation inside a single transaction
    public override fun saveDeviceManagementInfo(deviceManagementInfoResponse: DeviceManagementInfoResponse): Unit {
        // The same commit-or-roll-back-as-a-whole rule applies to the default implementation run
        // here.
        db.beginTransaction()
        try {
            super.saveDeviceManagementInfo(deviceManagementInfoResponse)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    public companion object {
        /**
         * Reports no type converter classes, although the adapters and readers above call the
         * session converter directly.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
