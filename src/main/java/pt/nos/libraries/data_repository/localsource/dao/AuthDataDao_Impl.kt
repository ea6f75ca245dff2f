/*
 * Stores login tokens in the auth_data table and user details in the auth_user_info table through
 * Room, and reads them back by row id. Writes go either through insertion adapters that run INSERT
 * OR REPLACE, or through shared prepared UPDATE statements. Each write is wrapped in begin,
 * mark-successful and end, so an exception rolls it back. Reads take a pooled RoomSQLiteQuery,
 * bind the id, look at only the first cursor row, and always close the cursor and release the
 * query in a finally block. Each method except the Flow one first asserts that it is not being
 * called from inside a suspending transaction.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.domain.models.AuthInterceptorInfo
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo

class AuthDataDao_Impl : AuthDataDao {
    /**
     * Database that owns every adapter and statement below, and that supplies the transactions and
     * cursors used by each method.
     */
    private val db: RoomDatabase

    private val insertionAdapterOfAuthData: EntityInsertionAdapter<AuthData>

    private val insertionAdapterOfUserInfo: EntityInsertionAdapter<UserInfo>

    /**
     * Compiled once and reused through acquire and release, with parameters rebound on every call.
     * Two overlapping calls therefore must not share one bound instance past release.
     */
    private val preparedStmtOfUpdateAccessToken: SharedSQLiteStatement

    private val preparedStmtOfActiveOtherProfileInSameAccount: SharedSQLiteStatement

    constructor(__db: RoomDatabase) {
        this.db = __db
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique constraint and
        // writes the new one, instead of failing. Inserting AuthData twice with the same key value
        // leaves only the second token pair.
        this.insertionAdapterOfAuthData = object : EntityInsertionAdapter<AuthData>(__db) {
            public override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `auth_data` (`_id`,`accessToken`,`refreshToken`) VALUES (?,?,?)"
            }

            // Positions 1 to 3 follow the column order in createQuery. A null token is written as
            // SQL NULL rather than skipped.
            public override fun bind(statement: SupportSQLiteStatement, entity: AuthData) {
                statement.bindLong(1, entity._id)
                if (entity.accessToken == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.accessToken)
                }
                if (entity.refreshToken == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.refreshToken)
                }
            }
        }
        // Same replace-on-conflict rule as the auth_data adapter, over nine columns.
        this.insertionAdapterOfUserInfo = object : EntityInsertionAdapter<UserInfo>(__db) {
            public override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `auth_user_info` (`_id`,`uid`,`username`,`userCA`,`userSA`,`userDisplayName`,`userPictureUrl`,`userProfileId`,`clientIP`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            // Positions 1 to 9 match the column list in createQuery one to one. Reordering either
            // side alone would write values into the wrong columns. Each null field becomes SQL
            // NULL.
            public override fun bind(statement: SupportSQLiteStatement, entity: UserInfo) {
                statement.bindLong(1, entity._id)
                if (entity.uid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.uid)
                }
                if (entity.username == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.username)
                }
                if (entity.userCA == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.userCA)
                }
                if (entity.userSA == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.userSA)
                }
                if (entity.userDisplayName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.userDisplayName)
                }
                if (entity.userPictureUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.userPictureUrl)
                }
                if (entity.userProfileId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.userProfileId)
                }
                if (entity.clientIP == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.clientIP)
                }
            }
        }
        this.preparedStmtOfUpdateAccessToken = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "UPDATE auth_data SET accessToken = ? WHERE _id = ?"
                return _query
            }
        }
        this.preparedStmtOfActiveOtherProfileInSameAccount = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // There is no WHERE clause, so this sets userProfileId on every row of
                // auth_user_info. With two stored rows, both get the new value, and binding null
                // clears the column on all of them.
                val _query: String = "UPDATE auth_user_info SET userProfileId = ?"
                return _query
            }
        }
    }

    /**
     * The insert is committed only once setTransactionSuccessful runs. If the adapter throws,
     * endTransaction in finally rolls it back.
     */
    public override fun insertAuthData(authData: AuthData): Unit {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapterOfAuthData.insert(authData)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    public override fun insertUserInfo(userInfo: UserInfo): Unit {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapterOfUserInfo.insert(userInfo)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Binds the token at position 1 and the id at position 2 to match the statement's
     * placeholders. Only the row whose _id equals authDataId changes. If no row matches, nothing
     * is written and no error is raised. A null token stores NULL.
     */
    public override fun updateAccessToken(accessToken: String?, authDataId: Long): Unit {
        db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfUpdateAccessToken.acquire()
        if (accessToken == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, accessToken)
        }
        _stmt.bindLong(2, authDataId)
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // Release runs after endTransaction inside finally, so the shared statement is handed
            // back even when executeUpdateDelete throws.
            preparedStmtOfUpdateAccessToken.release(_stmt)
        }
    }

    /**
     * Binds only the single placeholder and updates every auth_user_info row, not one chosen by
     * id. A null userProfileId clears the column on all rows.
     */
    public override fun activeOtherProfileInSameAccount(userProfileId: String?): Unit {
        db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfActiveOtherProfileInSameAccount.acquire()
        if (userProfileId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, userProfileId)
        }
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            preparedStmtOfActiveOtherProfileInSameAccount.release(_stmt)
        }
    }

    /**
     * Returns null both when no row has this _id and when the row's userSA column is NULL, so a
     * caller cannot tell the two cases apart.
     */
    public override fun getUserSA(id: Long): String? {
        val _sql: String = "SELECT auth_user_info.userSA FROM auth_user_info WHERE auth_user_info._id = ?"
        // Pooled query sized for one bound argument. The release in finally returns it to the
        // pool, so it must not be used after this method returns.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        db.assertNotSuspendingTransaction()
        // false keeps the cursor as returned without copying it, and null passes no cancellation
        // signal.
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

    /**
     * Same lookup and null rules as getUserSA, but reads the uid column.
     */
    public override fun getUserId(id: Long): String? {
        val _sql: String = "SELECT auth_user_info.uid FROM auth_user_info WHERE auth_user_info._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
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

    /**
     * The id is bound once here, and the same query serves every emission. createFlow watches
     * auth_user_info and re-runs call each time that table is invalidated, emitting null when the
     * row is absent or its userProfileId is NULL. The false flag means each run is not wrapped in
     * a transaction.
     */
    public override fun getProfileIdStream(authUserInfoId: Long): Flow<String?> {
        val _sql: String = "SELECT auth_user_info.userProfileId FROM auth_user_info WHERE auth_user_info._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, authUserInfoId)
        return CoroutinesRoom.createFlow(db, false, arrayOf("auth_user_info"), object : Callable<String?> {
            // The query is shared by every emission, so it is only released once the callable is collected
            public fun finalize() {
                _statement.release()
            }

            public override fun call(): String? {
                // Only the cursor is closed after each run. _statement stays bound so the next
                // table change can run it again.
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
                }
            }
        })
    }

    /**
     * Looks up the row with this _id and returns null when none exists.
     */
    public override fun getAuthData(authDataId: Long): AuthData? {
        val _sql: String = "SELECT * FROM auth_data WHERE auth_data._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, authDataId)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            // Columns are found by name, so their order in the table does not matter. A missing
            // column throws IllegalArgumentException before any row is read.
            val _cursor_id: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursor_accessToken: Int = getColumnIndexOrThrow(_cursor, "accessToken")
            val _cursor_refreshToken: Int = getColumnIndexOrThrow(_cursor, "refreshToken")
            val _result: AuthData?
            if (_cursor.moveToFirst()) {
                val _tmp__id: Long
                _tmp__id = _cursor.getLong(_cursor_id)
                val _tmpAccessToken: String?
                if (_cursor.isNull(_cursor_accessToken)) {
                    _tmpAccessToken = null
                } else {
                    _tmpAccessToken = _cursor.getString(_cursor_accessToken)
                }
                val _tmpRefreshToken: String?
                if (_cursor.isNull(_cursor_refreshToken)) {
                    _tmpRefreshToken = null
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursor_refreshToken)
                }
                // The !! means a row whose accessToken or refreshToken is NULL, such as one left
                // by updateAccessToken(null, id), ends in NullPointerException instead of a
                // result.
                _result = AuthData(_tmp__id, _tmpAccessToken!!, _tmpRefreshToken!!)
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
     * Maps the whole row with this _id. It returns null only when no such row exists.
     */
    public override fun getUserInfo(id: Long): UserInfo? {
        val _sql: String = "SELECT * FROM auth_user_info WHERE auth_user_info._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _cursor_id: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursor_uid: Int = getColumnIndexOrThrow(_cursor, "uid")
            val _cursor_username: Int = getColumnIndexOrThrow(_cursor, "username")
            val _cursor_userCA: Int = getColumnIndexOrThrow(_cursor, "userCA")
            val _cursor_userSA: Int = getColumnIndexOrThrow(_cursor, "userSA")
            val _cursor_userDisplayName: Int = getColumnIndexOrThrow(_cursor, "userDisplayName")
            val _cursor_userPictureUrl: Int = getColumnIndexOrThrow(_cursor, "userPictureUrl")
            val _cursor_userProfileId: Int = getColumnIndexOrThrow(_cursor, "userProfileId")
            val _cursor_clientIP: Int = getColumnIndexOrThrow(_cursor, "clientIP")
            val _result: UserInfo?
            if (_cursor.moveToFirst()) {
                val _tmp__id: Long
                _tmp__id = _cursor.getLong(_cursor_id)
                val _tmpUid: String?
                if (_cursor.isNull(_cursor_uid)) {
                    _tmpUid = null
                } else {
                    _tmpUid = _cursor.getString(_cursor_uid)
                }
                val _tmpUsername: String?
                if (_cursor.isNull(_cursor_username)) {
                    _tmpUsername = null
                } else {
                    _tmpUsername = _cursor.getString(_cursor_username)
                }
                val _tmpUserCA: String?
                if (_cursor.isNull(_cursor_userCA)) {
                    _tmpUserCA = null
                } else {
                    _tmpUserCA = _cursor.getString(_cursor_userCA)
                }
                val _tmpUserSA: String?
                if (_cursor.isNull(_cursor_userSA)) {
                    _tmpUserSA = null
                } else {
                    _tmpUserSA = _cursor.getString(_cursor_userSA)
                }
                val _tmpUserDisplayName: String?
                if (_cursor.isNull(_cursor_userDisplayName)) {
                    _tmpUserDisplayName = null
                } else {
                    _tmpUserDisplayName = _cursor.getString(_cursor_userDisplayName)
                }
                val _tmpUserPictureUrl: String?
                if (_cursor.isNull(_cursor_userPictureUrl)) {
                    _tmpUserPictureUrl = null
                } else {
                    _tmpUserPictureUrl = _cursor.getString(_cursor_userPictureUrl)
                }
                val _tmpUserProfileId: String?
                if (_cursor.isNull(_cursor_userProfileId)) {
                    _tmpUserProfileId = null
                } else {
                    _tmpUserProfileId = _cursor.getString(_cursor_userProfileId)
                }
                val _tmpClientIP: String?
                if (_cursor.isNull(_cursor_clientIP)) {
                    _tmpClientIP = null
                } else {
                    _tmpClientIP = _cursor.getString(_cursor_clientIP)
                }
                // Each of the eight string columns passes through !!, so a NULL in any of them,
                // for example a userProfileId cleared by activeOtherProfileInSameAccount(null),
                // throws NullPointerException.
                _result = UserInfo(_tmp__id, _tmpUid!!, _tmpUsername!!, _tmpUserCA!!, _tmpUserSA!!, _tmpUserDisplayName!!, _tmpUserPictureUrl!!, _tmpUserProfileId!!, _tmpClientIP!!)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    public override fun getAuthInterceptorInfo(authDataId: Long, userInfoId: Long): AuthInterceptorInfo? {
        // Listing both tables makes an implicit join. A row comes back only when both ids exist.
        // For example, if auth_data has _id 1 but auth_user_info has no _id 2, then (1, 2) yields
        // no row and the method returns null. Cursor indexes 0, 1 and 2 follow the SELECT order:
        // token, profile id, uid.
        val _sql: String = "SELECT auth_data.accessToken AS accessToken, auth_user_info.userProfileId AS profileId, auth_user_info.uid FROM auth_data, auth_user_info WHERE auth_data._id = ? AND auth_user_info._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, authDataId)
        _argIndex = 2
        _statement.bindLong(_argIndex, userInfoId)
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
            val _result: AuthInterceptorInfo?
            if (_cursor.moveToFirst()) {
                val _tmpAccessToken: String?
                if (_cursor.isNull(0)) {
                    _tmpAccessToken = null
                } else {
                    _tmpAccessToken = _cursor.getString(0)
                }
                val _tmpProfileId: String?
                if (_cursor.isNull(1)) {
                    _tmpProfileId = null
                } else {
                    _tmpProfileId = _cursor.getString(1)
                }
                val _tmpUserId: String?
                if (_cursor.isNull(2)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _cursor.getString(2)
                }
                // A matched pair whose token, profile id or uid is NULL throws
                // NullPointerException here instead of returning null.
                _result = AuthInterceptorInfo(_tmpAccessToken!!, _tmpProfileId!!, _tmpUserId!!)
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
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
