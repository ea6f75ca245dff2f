/*
 * Stores the app's bootstrap configuration in a Room (SQLite) database, with one table per
 * configuration section, and reads it back either as entity objects or as single values. Writes go
 * through insertion adapters built once in init. Each adapter pairs an INSERT OR REPLACE with a
 * bind() that copies entity fields into numbered parameters, turning Booleans into 1/0/NULL and
 * turning lists, enums and Durations into converter output. Deletes reuse shared DELETE
 * statements, which are acquired before each transaction and released after it. Reads take a
 * pooled RoomSQLiteQuery, open a cursor, look columns up by name and rebuild the entities by
 * reversing the same conversions; the single-row readers use only the first row and return null or
 * a default when the table is empty. Each insert and delete opens its own transaction, and that
 * transaction nests inside an outer one when the call is made from runInTransaction.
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

import org.threeten.bp.Duration

import pt.nos.libraries.data_repository.domain.models.BootstrapAuthInfoWithClientId
import pt.nos.libraries.data_repository.enums.BootstrapSettingItemIdType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.converters.DurationConverter
import pt.nos.libraries.data_repository.localsource.converters.EnumConverters
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.converters.SettingsConverters
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAuthInfo
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapCustomSetting
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMage
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapNba
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapRoot
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSearch
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapService
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSmartBookmarks
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapStreaming
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails

/**
 * Implements BootstrapDao over the RoomDatabase given to the constructor. NAME_SHADOWING is
 * suppressed because the constructor parameter and the field are both named __db. Every adapter
 * and delete statement created in init is tied to that one database for as long as this object
 * lives.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class BootstrapDao_Impl(
  __db: RoomDatabase,
) : BootstrapDao {
    /**
     * This is the single database handle behind every call. The adapters and shared statements
     * were built on it in init, and each method uses it to assert, begin and end transactions or
     * to run queries.
     */
    private val __db: RoomDatabase

    /**
     * There is one insertion adapter per entity type. Each caches a compiled INSERT, and its
     * bind() must write fields in exactly the column order of its createQuery, because parameters
     * are matched by position, not by name. Adding a column therefore means changing the SQL
     * string, the bind indexes and the matching reader together.
     */
    private val insertionAdapterOfBootstrapRoot: EntityInsertionAdapter<BootstrapRoot>

    private val insertionAdapterOfBootstrapAuthInfo: EntityInsertionAdapter<BootstrapAuthInfo>

    private val insertionAdapterOfBootstrapStreaming: EntityInsertionAdapter<BootstrapStreaming>

    /**
     * Five adapters wrap _id in nullif(?, 0) in their SQL: services, custom settings, menu items,
     * setting items and mage profiles. The other adapters insert _id exactly as given.
     */
    private val insertionAdapterOfBootstrapService: EntityInsertionAdapter<BootstrapService>

    private val insertionAdapterOfBootstrapCustomSetting: EntityInsertionAdapter<BootstrapCustomSetting>

    private val insertionAdapterOfBootstrapMenuItem: EntityInsertionAdapter<BootstrapMenuItem>

    /**
     * Setting items carry two non-primitive values. The sub-item list goes through
     * SettingsConverters and the id type through EnumConverters, and both end up as text columns
     * that getBootstrapSettingItems turns back with the matching to-functions.
     */
    private val insertionAdapterOfBootstrapSettingItem: EntityInsertionAdapter<BootstrapSettingItem>

    private val insertionAdapterOfBootstrapSearch: EntityInsertionAdapter<BootstrapSearch>

    /**
     * The mage adapter keeps its whole profile list in one text column of bootstrap_mage. The
     * separate bootstrap_mage_profile table is filled by its own adapter and read by
     * getMageProfiles.
     */
    private val insertionAdapterOfBootstrapMage: EntityInsertionAdapter<BootstrapMage>

    private val insertionAdapterOfBootstrapMageProfile: EntityInsertionAdapter<BootstrapMageProfile>

    private val insertionAdapterOfBootstrapAnalytics: EntityInsertionAdapter<BootstrapAnalytics>

    private val insertionAdapterOfBootstrapSmartBookmarks: EntityInsertionAdapter<BootstrapSmartBookmarks>

    private val insertionAdapterOfBootstrapVideoThumbnails: EntityInsertionAdapter<BootstrapVideoThumbnails>

    /**
     * Multi camera and nba rows hold non-nullable Boolean flags, so their adapters bind 1 or 0
     * with no NULL branch. This differs from the Boolean? flags of the streaming, search, menu
     * item, smart bookmark and video thumbnail rows.
     */
    private val insertionAdapterOfBootstrapMultiCamera: EntityInsertionAdapter<BootstrapMultiCamera>

    private val insertionAdapterOfBootstrapNba: EntityInsertionAdapter<BootstrapNba>

    /**
     * There is one shared DELETE statement per table. SharedSQLiteStatement hands out its compiled
     * statement through acquire() and takes it back with release(). The delete methods pair those
     * two calls around a try/finally so the statement returns to the cache after a normal run.
     */
    private val preparedStmtOfDeleteAllBootstrapRoot: SharedSQLiteStatement

    private val preparedStmtOfDeleteAllBootstrapAuthInfo: SharedSQLiteStatement

    private val preparedStmtOfDeleteAllBootstrapStreaming: SharedSQLiteStatement

    private val preparedStmtOfDeleteAllBootstrapServices: SharedSQLiteStatement

    private val preparedStmtOfDeleteAllBootstrapCustomSettings: SharedSQLiteStatement

    private val preparedStmtOfDeleteAllBootstrapMenuItems: SharedSQLiteStatement

    private val preparedStmtOfDeleteAllBootstrapSettingItems: SharedSQLiteStatement

    /**
     * The names mix delete and deleteAll, but every one of these statements empties its whole
     * table, because none of the DELETE strings built in init has a WHERE clause.
     */
    private val preparedStmtOfDeleteBootstrapSearch: SharedSQLiteStatement

    private val preparedStmtOfDeleteBootstrapMage: SharedSQLiteStatement

    private val preparedStmtOfDeleteBootstrapMageProfiles: SharedSQLiteStatement

    private val preparedStmtOfDeleteBootstrapAnalytics: SharedSQLiteStatement

    private val preparedStmtOfDeleteBootstrapSmartBookmarks: SharedSQLiteStatement

    private val preparedStmtOfDeleteBootstrapVideoThumbnails: SharedSQLiteStatement

    private val preparedStmtOfDeleteBootstrapNba: SharedSQLiteStatement

    /**
     * Builds every adapter and statement object without running any SQL. Each object compiles its
     * query the first time it is acquired, so constructing this DAO does not touch any table.
     */
    init {
        // Inside init, the bare name __db refers to the constructor parameter, which shadows the
        // field. This line copies the parameter into the field that every method reads, and the
        // adapters below are handed that same parameter.
        this.__db = __db
        insertionAdapterOfBootstrapRoot = object : EntityInsertionAdapter<BootstrapRoot>(__db) {
            // The ten columns map one-to-one onto the ten ? slots. With INSERT OR REPLACE,
            // inserting a root whose _id already exists removes the old row and writes the new one
            // instead of failing, so saving again under the same _id still leaves a single row.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_root` (`_id`,`app_client_id`,`app_name`,`bootstrap_version`,`app_state_build_version`,`app_state_store_id`,`app_state_update_required`,`app_state_update_notification_recurrence`,`expire_time`,`x_core_app_version`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Writes slots 1 to 10 in column order, starting at 1 because SQLite numbers
            // parameters from 1. Each nullable field is tested first and written with bindNull
            // when absent, because bindString and bindLong only accept non-null values.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapRoot) {
                // _id is a plain Long and is bound unchanged. This table has no nullif, so a root
                // saved with _id 0 is stored under key 0, and getAppClientId(0) would find it.
                statement.bindLong(1, entity._id)
                val _tmpAppClientId: String? = entity.appClientId
                if (_tmpAppClientId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpAppClientId)
                }
                val _tmpAppName: String? = entity.appName
                if (_tmpAppName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpAppName)
                }
                val _tmpBootstrapVersion: String? = entity.bootstrapVersion
                if (_tmpBootstrapVersion == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpBootstrapVersion)
                }
                // Int fields are widened with toLong because bindLong is the only integer binder.
                // The value itself does not change; for example, appStateBuildVersion 42 is bound
                // as 42L.
                val _tmpAppStateBuildVersion: Int? = entity.appStateBuildVersion
                if (_tmpAppStateBuildVersion == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpAppStateBuildVersion.toLong())
                }
                val _tmpAppStateStoreId: String? = entity.appStateStoreId
                if (_tmpAppStateStoreId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpAppStateStoreId)
                }
                // SQLite has no Boolean type. The let maps true to 1 and false to 0 and keeps null
                // as null, so all three states survive the round trip; for example,
                // appStateUpdateRequired = false stores 0, not NULL.
                val _tmp: Int?
                val _tmpAppStateUpdateRequired: Boolean? = entity.appStateUpdateRequired
                _tmp = _tmpAppStateUpdateRequired?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp.toLong())
                }
                val _tmpAppStateUpdateNotificationRecurrence: Int? =
                    entity.appStateUpdateNotificationRecurrence
                if (_tmpAppStateUpdateNotificationRecurrence == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpAppStateUpdateNotificationRecurrence.toLong())
                }
                // expireTime is already a Long and is bound as is. getBootstrapExpireTime reads
                // this same column back, turning NULL into null.
                val _tmpExpireTime: Long? = entity.expireTime
                if (_tmpExpireTime == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpExpireTime)
                }
                // A null xCoreAppVersion is stored as NULL. getXCoreAppVersion reads this column
                // with getInt and returns a plain Int, falling back to 0 only when no root row
                // exists at all.
                val _tmpXCoreAppVersion: Int? = entity.xCoreAppVersion
                if (_tmpXCoreAppVersion == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpXCoreAppVersion.toLong())
                }
            }
        }
        insertionAdapterOfBootstrapAuthInfo = object : EntityInsertionAdapter<BootstrapAuthInfo>(__db) {
            // Twelve columns, all text except _id. The column names, including
            // passwordless_send_url and passwwordlessLoginUrl, appear verbatim in the
            // getColumnIndexOrThrow calls of getBootstrapAuthInfo and of both
            // getBootstrapAuthInfoWithClientId variants, so a rename here has to be repeated in
            // all three readers.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_auth_info` (`_id`,`authn_client_id`,`authn_authorize_url`,`authn_token_url`,`passwordless_send_url`,`passwwordlessLoginUrl`,`authn_logout_url`,`authn_scope_openid_profile_customer_info_offline_access`,`authn_generate_code_url`,`authz_token_url`,`authz_logout_url`,`authz_scope_openid_profile_customer_info_offline_access`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            // All eleven fields after _id are nullable Strings, so every slot from 2 to 12 gets
            // either bindString or bindNull. The slot numbers follow the column list in
            // createQuery, not the order of the entity's properties.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapAuthInfo) {
                statement.bindLong(1, entity._id)
                val _tmpAuthNclientId: String? = entity.authNclientId
                if (_tmpAuthNclientId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpAuthNclientId)
                }
                val _tmpAuthNauthorizeUrl: String? = entity.authNauthorizeUrl
                if (_tmpAuthNauthorizeUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpAuthNauthorizeUrl)
                }
                val _tmpAuthNtokenUrl: String? = entity.authNtokenUrl
                if (_tmpAuthNtokenUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpAuthNtokenUrl)
                }
                val _tmpAuthNpasswordlessSendUrl: String? = entity.authNpasswordlessSendUrl
                if (_tmpAuthNpasswordlessSendUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpAuthNpasswordlessSendUrl)
                }
                val _tmpAuthNpasswordlessLoginUrl: String? = entity.authNpasswordlessLoginUrl
                if (_tmpAuthNpasswordlessLoginUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpAuthNpasswordlessLoginUrl)
                }
                val _tmpAuthNlogoutUrl: String? = entity.authNlogoutUrl
                if (_tmpAuthNlogoutUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpAuthNlogoutUrl)
                }
                // The two long scope properties are read into short locals. Slot 8 carries the
                // authn scope and slot 12 the authz scope, matching the two scope columns in the
                // SQL.
                val _tmpAuthNscope: String? = entity.authNscopeOpenidProfileCustomerInfoOfflineAccess
                if (_tmpAuthNscope == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpAuthNscope)
                }
                val _tmpAuthNgenerateCodeUrl: String? = entity.authNgenerateCodeUrl
                if (_tmpAuthNgenerateCodeUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpAuthNgenerateCodeUrl)
                }
                val _tmpAuthZtokenUrl: String? = entity.authZtokenUrl
                if (_tmpAuthZtokenUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpAuthZtokenUrl)
                }
                val _tmpAuthZlogoutUrl: String? = entity.authZlogoutUrl
                if (_tmpAuthZlogoutUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpAuthZlogoutUrl)
                }
                val _tmpAuthZscope: String? = entity.authZscopeOpenidProfileCustomerInfoOfflineAccess
                if (_tmpAuthZscope == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpAuthZscope)
                }
            }
        }
        insertionAdapterOfBootstrapStreaming = object : EntityInsertionAdapter<BootstrapStreaming>(__db) {
            // Twenty-seven columns make up one streaming row. The three dorsafen_* column names
            // here are the exact strings getBootstrapStreaming looks up, so the two places must
            // stay identical even where the column names differ from the property names.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_streaming` (`_id`,`drm_today_merchant`,`drm_today_license_server_url`,`dorsafen_license_server_ur`,`dorsafen_license_server_renew_ur`,`dorsafen_session_manager_ur`,`aes_key_override_url`,`aes_path_transformation_find`,`aes_path_transformation_replace`,`chromecast_application_id`,`chromecast_merchant`,`chromecast_environment`,`chromecast_liveduration`,`player_live_residual_buffer`,`player_trigger_buffer_good`,`format`,`wt_url`,`wt_linear`,`wt_no_linear`,`wt_section_deeplink`,`dash_live_offset`,`wt_live_offset`,`wt_adaptive_stream`,`wt_dynacast`,`wt_simulcast`,`wt_announce_interval`,`wt_sync_tolerance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds three kinds of value: nullable text through bindString, nullable Longs through
            // bindLong, and nullable Booleans mapped to 1/0/NULL. Every slot from 2 to 27 is
            // handled on its own, so a null in one field leaves the others untouched.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapStreaming) {
                statement.bindLong(1, entity._id)
                val _tmpDrmTodayMerchant: String? = entity.drmTodayMerchant
                if (_tmpDrmTodayMerchant == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpDrmTodayMerchant)
                }
                val _tmpDrmTodayLicenseServerUrl: String? = entity.drmTodayLicenseServerUrl
                if (_tmpDrmTodayLicenseServerUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDrmTodayLicenseServerUrl)
                }
                val _tmpDorsafenLicenseServerUrl: String? = entity.dorsafenLicenseServerUrl
                if (_tmpDorsafenLicenseServerUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpDorsafenLicenseServerUrl)
                }
                val _tmpDorsafenLicenseServerRenewUrl: String? = entity.dorsafenLicenseServerRenewUrl
                if (_tmpDorsafenLicenseServerRenewUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpDorsafenLicenseServerRenewUrl)
                }
                val _tmpDorsafenSessionManagerUrl: String? = entity.dorsafenSessionManagerUrl
                if (_tmpDorsafenSessionManagerUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpDorsafenSessionManagerUrl)
                }
                val _tmpAesKeyOverrideUrl: String? = entity.aesKeyOverrideUrl
                if (_tmpAesKeyOverrideUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpAesKeyOverrideUrl)
                }
                val _tmpAesPathTransformationFind: String? = entity.aesPathTransformationFind
                if (_tmpAesPathTransformationFind == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpAesPathTransformationFind)
                }
                val _tmpAesPathTransformationReplace: String? = entity.aesPathTransformationReplace
                if (_tmpAesPathTransformationReplace == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpAesPathTransformationReplace)
                }
                val _tmpChromecastApplicationId: String? = entity.chromecastApplicationId
                if (_tmpChromecastApplicationId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpChromecastApplicationId)
                }
                val _tmpChromecastMerchant: String? = entity.chromecastMerchant
                if (_tmpChromecastMerchant == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpChromecastMerchant)
                }
                val _tmpChromecastEnvironment: String? = entity.chromecastEnvironment
                if (_tmpChromecastEnvironment == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpChromecastEnvironment)
                }
                // The Long settings at slots 13 to 15, 21 to 22 and 26 to 27 are bound exactly as
                // held, with no unit conversion. The unit of each stored number is whatever the
                // entity carries.
                val _tmpChromecastLiveDuration: Long? = entity.chromecastLiveDuration
                if (_tmpChromecastLiveDuration == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpChromecastLiveDuration)
                }
                val _tmpPlayerLiveResidualBuffer: Long? = entity.playerLiveResidualBuffer
                if (_tmpPlayerLiveResidualBuffer == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmpPlayerLiveResidualBuffer)
                }
                val _tmpPlayerTriggerBufferGood: Long? = entity.playerTriggerBufferGood
                if (_tmpPlayerTriggerBufferGood == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpPlayerTriggerBufferGood)
                }
                // format is free text and is stored as given. getBootstrapStreaming reads it back
                // into the same property with no parsing.
                val _tmpFormat: String? = entity.format
                if (_tmpFormat == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmpFormat)
                }
                val _tmpWtUrl: String? = entity.wtUrl
                if (_tmpWtUrl == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpWtUrl)
                }
                // wt_linear follows the Boolean? pattern: _tmp holds the 1/0/null form. For
                // example, wtLinear = true binds 1 at slot 18, and wtLinear = null binds NULL
                // there.
                val _tmp: Int?
                val _tmpWtLinear: Boolean? = entity.wtLinear
                _tmp = _tmpWtLinear?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp.toLong())
                }
                // Each flag gets its own _tmp_n local because every Int? form is a separate val.
                // The suffix is only a counter and has no link to the slot number, which here is
                // 19.
                val _tmp_1: Int?
                val _tmpWtNoLinear: Boolean? = entity.wtNoLinear
                _tmp_1 = _tmpWtNoLinear?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_1.toLong())
                }
                val _tmpWtSectionDeeplink: String? = entity.wtSectionDeeplink
                if (_tmpWtSectionDeeplink == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmpWtSectionDeeplink)
                }
                val _tmpDashLiveOffset: Long? = entity.dashLiveOffset
                if (_tmpDashLiveOffset == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, _tmpDashLiveOffset)
                }
                val _tmpWtLiveOffset: Long? = entity.wtLiveOffset
                if (_tmpWtLiveOffset == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpWtLiveOffset)
                }
                // Slots 23 to 25 hold wtAdaptiveStream, wtDynacast and wtSimulcast in the same
                // 1/0/NULL form. getBootstrapStreaming reads them back with isNull checks so that
                // NULL stays null.
                val _tmp_2: Int?
                val _tmpWtAdaptiveStream: Boolean? = entity.wtAdaptiveStream
                _tmp_2 = _tmpWtAdaptiveStream?.let { if (it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmp_2.toLong())
                }
                val _tmp_3: Int?
                val _tmpWtDynacast: Boolean? = entity.wtDynacast
                _tmp_3 = _tmpWtDynacast?.let { if (it) 1 else 0 }
                if (_tmp_3 == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmp_3.toLong())
                }
                val _tmp_4: Int?
                val _tmpWtSimulcast: Boolean? = entity.wtSimulcast
                _tmp_4 = _tmpWtSimulcast?.let { if (it) 1 else 0 }
                if (_tmp_4 == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmp_4.toLong())
                }
                // The last two slots are Longs, and slot 27 must be the final bind because the SQL
                // lists exactly 27 placeholders.
                val _tmpWtAnnounceInterval: Long? = entity.wtAnnounceInterval
                if (_tmpWtAnnounceInterval == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindLong(26, _tmpWtAnnounceInterval)
                }
                val _tmpWtSyncTolerance: Long? = entity.wtSyncTolerance
                if (_tmpWtSyncTolerance == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmpWtSyncTolerance)
                }
            }
        }
        insertionAdapterOfBootstrapService = object : EntityInsertionAdapter<BootstrapService>(__db) {
            // nullif(?, 0) makes SQLite store NULL in _id whenever 0 is bound. A batch of new
            // services all passed with _id 0 is therefore not written under the single key 0,
            // where each would replace the previous one, while a non-zero _id still replaces the
            // row that holds it.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_service` (`_id`,`name`,`url`,`timeout`) VALUES (nullif(?, 0),?,?,?)"

            // bind() still sends entity._id unchanged to slot 1; the mapping from 0 to NULL
            // happens inside the SQL. Editing the placeholder would therefore change which rows
            // get replaced, not this method.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapService) {
                statement.bindLong(1, entity._id)
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpName)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpUrl)
                }
                // timeout is an Int? widened to Long. NULL is kept rather than defaulted, so a
                // missing timeout stays distinguishable from 0 in the table.
                val _tmpTimeout: Int? = entity.timeout
                if (_tmpTimeout == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpTimeout.toLong())
                }
            }
        }
        insertionAdapterOfBootstrapCustomSetting = object : EntityInsertionAdapter<BootstrapCustomSetting>(__db) {
            // Custom settings use the same nullif rule on _id as services. Each row is a
            // name/value text pair, and getCustomSettingByName looks rows up by name.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_custom_setting` (`_id`,`name`,`value`) VALUES (nullif(?, 0),?,?)"

            // Both name and value may be stored as NULL. A row whose name is NULL can never be
            // returned by getCustomSettingByName, because name = ? is never true for NULL.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapCustomSetting) {
                statement.bindLong(1, entity._id)
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpName)
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpValue)
                }
            }
        }
        insertionAdapterOfBootstrapMenuItem = object : EntityInsertionAdapter<BootstrapMenuItem>(__db) {
            // Fourteen columns, with nullif on _id. id_name is the text that isDisplayTitle,
            // getShouldShowBookmark, getShouldShowPriceTag and getBootstrapMenuItemByMenuId filter
            // on, while _id serves only as the row key.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_menu_item` (`_id`,`id_name`,`title`,`type`,`theme`,`url`,`is_start_menu`,`bookmarks`,`price_tag`,`display_title`,`topbar_level`,`skeleton_child`,`skeleton_root`,`highlight_first_rail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds in column order. Nullable text and Boolean? fields get a NULL branch, while
            // isStartMenu, topbarLevel and highlightFirstRail are non-null and are always bound as
            // numbers.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapMenuItem) {
                statement.bindLong(1, entity._id)
                val _tmpIdName: String? = entity.idName
                if (_tmpIdName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpIdName)
                }
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpTitle)
                }
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpType)
                }
                val _tmpTheme: String? = entity.theme
                if (_tmpTheme == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpTheme)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpUrl)
                }
                // isStartMenu is non-null, so it is bound as 1 or 0 with no NULL branch.
                // getBootstrapMenuItems reads it back with getInt and treats any non-zero value as
                // true.
                val _tmp: Int = if (entity.isStartMenu) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                // bookmarks, priceTag and displayTitle are Boolean? and keep NULL. isDisplayTitle
                // reads display_title with an isNull check and can return null, whereas
                // getShouldShowBookmark and getShouldShowPriceTag read their columns straight
                // through getInt and return a non-null Boolean.
                val _tmp_1: Int?
                val _tmpBookmarks: Boolean? = entity.bookmarks
                _tmp_1 = _tmpBookmarks?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_1.toLong())
                }
                val _tmp_2: Int?
                val _tmpPriceTag: Boolean? = entity.priceTag
                _tmp_2 = _tmpPriceTag?.let { if (it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_2.toLong())
                }
                val _tmp_3: Int?
                val _tmpDisplayTitle: Boolean? = entity.displayTitle
                _tmp_3 = _tmpDisplayTitle?.let { if (it) 1 else 0 }
                if (_tmp_3 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_3.toLong())
                }
                // topbarLevel is a non-null Int. It is widened to Long and always stored as a
                // number at slot 11.
                statement.bindLong(11, entity.topbarLevel.toLong())
                val _tmpSkeletonChild: String? = entity.skeletonChild
                if (_tmpSkeletonChild == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpSkeletonChild)
                }
                val _tmpSkeletonRoot: String? = entity.skeletonRoot
                if (_tmpSkeletonRoot == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpSkeletonRoot)
                }
                // highlightFirstRail follows the isStartMenu rule: it is non-null, so slot 14, the
                // last placeholder, gets 1 or 0.
                val _tmp_4: Int = if (entity.highlightFirstRail) 1 else 0
                statement.bindLong(14, _tmp_4.toLong())
            }
        }
        insertionAdapterOfBootstrapSettingItem = object : EntityInsertionAdapter<BootstrapSettingItem>(__db) {
            // Setting items also use nullif on _id. sub_items holds a whole nested list of setting
            // items as one text value, so the children are not separate rows of this table.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_setting_item` (`_id`,`id`,`title`,`theme`,`sub_items`,`id_type`) VALUES (nullif(?, 0),?,?,?,?,?)"

            // Slots 2 to 4 are plain nullable text. Slots 5 and 6 hold converter output, which
            // getBootstrapSettingItems passes back through the matching to-converters.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapSettingItem) {
                statement.bindLong(1, entity._id)
                val _tmpId: String? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpId)
                }
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpTitle)
                }
                val _tmpTheme: String? = entity.theme
                if (_tmpTheme == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpTheme)
                }
                // SettingsConverters.fromSettingItemListJson turns the nested list into one
                // string. If it returns null, slot 5 is NULL, and on reading toSettingItemList
                // receives that null.
                val _tmp: String? = SettingsConverters.fromSettingItemListJson(entity.subItemList)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmp)
                }
                // EnumConverters.fromBootstrapSettingItemIdTypeJson turns idType into text or
                // null. getBootstrapSettingItems reverses it with toBootstrapSettingItemIdType.
                val _tmp_1: String? = EnumConverters.fromBootstrapSettingItemIdTypeJson(entity.idType)
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmp_1)
                }
            }
        }
        insertionAdapterOfBootstrapSearch = object : EntityInsertionAdapter<BootstrapSearch>(__db) {
            // Search settings live in one row under the caller's _id. Besides getBootstrapSearch,
            // several single-column getters, including getSearchUrl, getMinimumChars,
            // getSearchDelay and getRecentSearchLimit, each read one column of the first row.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_search` (`_id`,`url`,`minimum_chars`,`search_delay`,`recent_searches`,`bookmarks`,`price_tag`,`display_title`,`no_results_title`,`no_results_message`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Ten slots: _id, the url text, three Int? counts, three Boolean? flags and two
            // nullable texts, bound in that order.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapSearch) {
                statement.bindLong(1, entity._id)
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpUrl)
                }
                // minimum_chars, search_delay and recent_searches are Int? values, widened to Long
                // or stored as NULL. getSearchDelay later reads search_delay as a Long even though
                // it was written from an Int, which keeps the same number.
                val _tmpMinimumChars: Int? = entity.minimumChars
                if (_tmpMinimumChars == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpMinimumChars.toLong())
                }
                val _tmpSearchDelay: Int? = entity.searchDelay
                if (_tmpSearchDelay == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpSearchDelay.toLong())
                }
                val _tmpRecentSearches: Int? = entity.recentSearches
                if (_tmpRecentSearches == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpRecentSearches.toLong())
                }
                // The three flags at slots 6 to 8 keep NULL for a null Boolean.
                // getShouldShowBookmarkSearch, getShouldShowPriceTagSearch and getShouldShowTitle
                // read them back one at a time with getInt.
                val _tmp: Int?
                val _tmpBookmarks: Boolean? = entity.bookmarks
                _tmp = _tmpBookmarks?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp.toLong())
                }
                val _tmp_1: Int?
                val _tmpPriceTag: Boolean? = entity.priceTag
                _tmp_1 = _tmpPriceTag?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1.toLong())
                }
                val _tmp_2: Int?
                val _tmpDisplayTitle: Boolean? = entity.displayTitle
                _tmp_2 = _tmpDisplayTitle?.let { if (it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_2.toLong())
                }
                val _tmpNoResultsTitle: String? = entity.noResultsTitle
                if (_tmpNoResultsTitle == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpNoResultsTitle)
                }
                val _tmpNoResultsMessage: String? = entity.noResultsMessage
                if (_tmpNoResultsMessage == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpNoResultsMessage)
                }
            }
        }
        insertionAdapterOfBootstrapMage = object : EntityInsertionAdapter<BootstrapMage>(__db) {
            // Mage configuration is one row holding a url plus the profiles text. getMageUrl reads
            // only the url column of the first row.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_mage` (`_id`,`url`,`profiles`) VALUES (?,?,?)"

            // Slot 1 is _id, unchanged; slot 2 is the nullable url; slot 3 is the converted
            // profile list.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapMage) {
                statement.bindLong(1, entity._id)
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpUrl)
                }
                // RoomConverters.fromBootstrapMageProfilesJson turns the profile list into one
                // string, and a null result is bound as NULL.
                val _tmp: String? = RoomConverters.fromBootstrapMageProfilesJson(entity.profiles)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp)
                }
            }
        }
        insertionAdapterOfBootstrapMageProfile = object : EntityInsertionAdapter<BootstrapMageProfile>(__db) {
            // Mage profiles use nullif on _id. A list whose elements all carry _id 0 is therefore
            // not collapsed under key 0 with each profile replacing the one before.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_mage_profile` (`_id`,`type`,`profile_id`,`profile_id_large`,`name`,`format`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

            // Eight slots. type is the only field after _id that is always non-null; the other six
            // may be NULL.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapMageProfile) {
                statement.bindLong(1, entity._id)
                // type is a non-null enum stored as an integer:
                // EnumConverters.fromImageAssetTypeJson returns an Int, which is widened to Long.
                // getMageProfiles reads it back with getInt and toImageAssetType.
                statement.bindLong(2, EnumConverters.fromImageAssetTypeJson(entity.type).toLong())
                val _tmpProfileId: String? = entity.profileId
                if (_tmpProfileId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpProfileId)
                }
                val _tmpProfileIdLarge: String? = entity.profileIdLarge
                if (_tmpProfileIdLarge == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpProfileIdLarge)
                }
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpName)
                }
                val _tmpFormat: String? = entity.format
                if (_tmpFormat == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpFormat)
                }
                // width and height are Int? and are stored as NULL when absent, so a missing size
                // is never confused with a size of 0.
                val _tmpWidth: Int? = entity.width
                if (_tmpWidth == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpWidth.toLong())
                }
                val _tmpHeight: Int? = entity.height
                if (_tmpHeight == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpHeight.toLong())
                }
            }
        }
        insertionAdapterOfBootstrapAnalytics = object : EntityInsertionAdapter<BootstrapAnalytics>(__db) {
            // Analytics is a single row under the caller's _id, holding an enabled flag, an
            // account code and a delay.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_analytics` (`_id`,`npaw_youbora_enabled`,`npaw_youbora_account_code`,`player_features_delay`) VALUES (?,?,?,?)"

            // The flag, text and Duration slots are bound in that order; the Duration is the only
            // value converted before binding.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapAnalytics) {
                statement.bindLong(1, entity._id)
                // The enabled flag is Boolean? and follows the 1/0/NULL mapping; for example,
                // false binds 0 at slot 2.
                val _tmp: Int?
                val _tmpNpawYouboraEnabled: Boolean? = entity.npawYouboraEnabled
                _tmp = _tmpNpawYouboraEnabled?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp.toLong())
                }
                val _tmpNpawYouboraAccountCode: String? = entity.npawYouboraAccountCode
                if (_tmpNpawYouboraAccountCode == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpNpawYouboraAccountCode)
                }
                // playerFeaturesDelay is a Duration. DurationConverter.fromDurationToLongOrNull
                // turns it into a Long or null, so that converter decides the unit of the stored
                // number, and getBootstrapAnalytics reverses it with fromLongToDurationOrNull.
                val _tmpInput: Duration? = entity.playerFeaturesDelay
                val _tmp_1: Long? = DurationConverter.fromDurationToLongOrNull(_tmpInput)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp_1)
                }
            }
        }
        insertionAdapterOfBootstrapSmartBookmarks = object : EntityInsertionAdapter<BootstrapSmartBookmarks>(__db) {
            // Smart bookmarks and video thumbnails share the same four columns and SQL shape, but
            // each has its own table, adapter, delete statement and reader.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_smart_bookmarks` (`_id`,`linear`,`no_linear`,`delay_after_first_frame_ms`) VALUES (?,?,?,?)"

            // Two Boolean? flags map to 1/0/NULL at slots 2 and 3, and the delay goes to slot 4.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapSmartBookmarks) {
                statement.bindLong(1, entity._id)
                val _tmp: Int?
                val _tmpLinear: Boolean? = entity.linear
                _tmp = _tmpLinear?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp.toLong())
                }
                val _tmp_1: Int?
                val _tmpNoLinear: Boolean? = entity.noLinear
                _tmp_1 = _tmpNoLinear?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp_1.toLong())
                }
                // Here delayAfterFirstFrameMs is an Int? widened to Long. The video thumbnails
                // adapter binds its field of the same name as a Long? directly, and each reader
                // uses getInt or getLong to match its own type.
                val _tmpDelayAfterFirstFrameMs: Int? = entity.delayAfterFirstFrameMs
                if (_tmpDelayAfterFirstFrameMs == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpDelayAfterFirstFrameMs.toLong())
                }
            }
        }
        insertionAdapterOfBootstrapVideoThumbnails = object : EntityInsertionAdapter<BootstrapVideoThumbnails>(__db) {
            // This table has the same columns as bootstrap_smart_bookmarks. _id is bound as given
            // with no nullif, so inserting again under the same _id replaces the row.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_video_thumbnails` (`_id`,`linear`,`no_linear`,`delay_after_first_frame_ms`) VALUES (?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapVideoThumbnails) {
                statement.bindLong(1, entity._id)
                val _tmp: Int?
                val _tmpLinear: Boolean? = entity.linear
                _tmp = _tmpLinear?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp.toLong())
                }
                val _tmp_1: Int?
                val _tmpNoLinear: Boolean? = entity.noLinear
                _tmp_1 = _tmpNoLinear?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp_1.toLong())
                }
                // The delay is already a Long? and is bound without widening; NULL is kept when
                // absent.
                val _tmpDelayAfterFirstFrameMs: Long? = entity.delayAfterFirstFrameMs
                if (_tmpDelayAfterFirstFrameMs == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpDelayAfterFirstFrameMs)
                }
            }
        }
        insertionAdapterOfBootstrapMultiCamera = object : EntityInsertionAdapter<BootstrapMultiCamera>(__db) {
            // A multi camera row holds two flags and two durations, stored under the column names
            // delay_after_first_frame_nanos and close_experience_after_ms.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_multi_camera` (`_id`,`linear`,`no_linear`,`delay_after_first_frame_nanos`,`close_experience_after_ms`) VALUES (?,?,?,?,?)"

            // linear and noLinear are non-null Booleans, so slots 2 and 3 always receive 1 or 0
            // and are never NULL.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapMultiCamera) {
                statement.bindLong(1, entity._id)
                val _tmp: Int = if (entity.linear) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.noLinear) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                // Both durations go through the same DurationConverter.fromDurationToLongOrNull,
                // and a null Duration becomes NULL. getBootstrapMultiCamera converts each one back
                // with fromLongToDurationOrNull.
                val _tmpInput: Duration? = entity.delayAfterFirstFrame
                val _tmp_2: Long? = DurationConverter.fromDurationToLongOrNull(_tmpInput)
                if (_tmp_2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp_2)
                }
                val _tmpInput_1: Duration? = entity.closeExperienceAfter
                val _tmp_3: Long? = DurationConverter.fromDurationToLongOrNull(_tmpInput_1)
                if (_tmp_3 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_3)
                }
            }
        }
        insertionAdapterOfBootstrapNba = object : EntityInsertionAdapter<BootstrapNba>(__db) {
            // An nba row holds three non-null flags and one duration.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `bootstrap_nba` (`_id`,`linear`,`no_linear`,`display_nba_moment`,`delay_after_first_frame_nanos`) VALUES (?,?,?,?,?)"

            // Slots 2 to 4 are the flags and slot 5 is the converted delay.
            public override fun bind(statement: SupportSQLiteStatement, entity: BootstrapNba) {
                statement.bindLong(1, entity._id)
                val _tmp: Int = if (entity.linear) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.noLinear) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                // displayNbaMoment is a third non-null flag. It is bound as 1 or 0 at slot 4,
                // before the duration at slot 5.
                val _tmp_2: Int = if (entity.displayNbaMoment) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                // The delay uses the same converter and NULL handling as the multi camera delay.
                val _tmpInput: Duration? = entity.delayAfterFirstFrame
                val _tmp_3: Long? = DurationConverter.fromDurationToLongOrNull(_tmpInput)
                if (_tmp_3 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_3)
                }
            }
        }
        preparedStmtOfDeleteAllBootstrapRoot = object : SharedSQLiteStatement(__db) {
            // This DELETE, like the ones after it, has no WHERE clause and empties its table.
            // Because the adapters only replace rows whose key collides, clearing a table is the
            // only way for rows under other keys to go away before a fresh batch is inserted.
            public override fun createQuery(): String = "DELETE FROM bootstrap_root"
        }
        preparedStmtOfDeleteAllBootstrapAuthInfo = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_auth_info"
        }
        preparedStmtOfDeleteAllBootstrapStreaming = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_streaming"
        }
        preparedStmtOfDeleteAllBootstrapServices = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_service"
        }
        preparedStmtOfDeleteAllBootstrapCustomSettings = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_custom_setting"
        }
        preparedStmtOfDeleteAllBootstrapMenuItems = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_menu_item"
        }
        preparedStmtOfDeleteAllBootstrapSettingItems = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_setting_item"
        }
        preparedStmtOfDeleteBootstrapSearch = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_search"
        }
        preparedStmtOfDeleteBootstrapMage = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_mage"
        }
        preparedStmtOfDeleteBootstrapMageProfiles = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_mage_profile"
        }
        preparedStmtOfDeleteBootstrapAnalytics = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_analytics"
        }
        preparedStmtOfDeleteBootstrapSmartBookmarks = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_smart_bookmarks"
        }
        preparedStmtOfDeleteBootstrapVideoThumbnails = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_video_thumbnails"
        }
        preparedStmtOfDeleteBootstrapNba = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM bootstrap_nba"
        }
    }

    /**
     * Writes one root row inside its own transaction. If insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the write back. When called from runInTransaction, this
     * transaction nests inside the outer one, and the outer one decides whether anything commits.
     */
    public override fun insertBootstrapRoot(root: BootstrapRoot) {
        // This is Room's guard for blocking DAO calls. It throws IllegalStateException when called
        // from a coroutine context inherited from a suspending transaction without actually being
        // inside that transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // insert(entity) acquires the adapter's compiled statement, runs bind() on it,
            // executes the INSERT and releases the statement again.
            insertionAdapterOfBootstrapRoot.insert(root)
            // Marks the transaction as successful. It must run before endTransaction, and any
            // exception thrown earlier skips it, so the transaction rolls back.
            __db.setTransactionSuccessful()
        } finally {
            // This sits in finally so the transaction is always closed, by commit or by rollback,
            // even when insert throws; otherwise the thread would be left inside an open
            // transaction.
            __db.endTransaction()
        }
    }

    /**
     * Writes one auth-info row in its own transaction. getBootstrapAuthInfoWithClientId finds this
     * row only when a root row carries the same _id.
     */
    public override fun insertBootstrapAuthInfo(info: BootstrapAuthInfo) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapAuthInfo.insert(info)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the single streaming row. getBootstrapStreaming and the two aes getters read only the
     * first row that their cursor returns.
     */
    public override fun insertBootstrapStreaming(streaming: BootstrapStreaming) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapStreaming.insert(streaming)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The whole list goes in under one transaction, so a failure on any element rolls back the
     * entire batch, and an empty list commits with nothing written. insert(Iterable) reuses one
     * compiled statement for all elements.
     */
    public override fun insertBootstrapServices(services: List<BootstrapService>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapService.insert(services)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Custom settings are inserted as an all-or-nothing batch. This statement does not check
     * names, so duplicate names are not merged here, and getCustomSettingByName returns whichever
     * matching row comes first.
     */
    public override fun insertBootstrapCustomSettings(settings: List<BootstrapCustomSetting>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapCustomSetting.insert(settings)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Menu items are inserted as one batch. Items passed with _id 0 each get their own row through
     * the nullif in the adapter's SQL.
     */
    public override fun insertBootstrapMenuItems(menuItems: List<BootstrapMenuItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapMenuItem.insert(menuItems)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Each element's sub-items and id type are converted in bind() while this transaction is open,
     * so an exception from a converter also rolls back the whole batch.
     */
    public override fun insertBootstrapSettingItems(settingItems: List<BootstrapSettingItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapSettingItem.insert(settingItems)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the one search row. The search getters all read the first row of bootstrap_search, so
     * a second row with another _id would not change their results unless it came first.
     */
    public override fun insertBootstrapSearch(search: BootstrapSearch) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapSearch.insert(search)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the mage row, including its serialized profile list. The list is converted in bind()
     * inside this transaction.
     */
    public override fun insertBootstrapMage(mage: BootstrapMage) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapMage.insert(mage)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Mage profiles are inserted as one batch. These rows are separate from the profiles text
     * stored in bootstrap_mage.
     */
    public override fun insertBootstrapMageProfiles(profiles: List<BootstrapMageProfile>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapMageProfile.insert(profiles)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the analytics row. The delay Duration is converted to a Long in bind() before the
     * INSERT runs.
     */
    public override fun insertBootstrapAnalytics(analytics: BootstrapAnalytics) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapAnalytics.insert(analytics)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the smart bookmarks row under its own _id, replacing any row that already has the
     * same key.
     */
    public override fun insertBootstrapSmartBookmarks(smartBookmarks: BootstrapSmartBookmarks) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapSmartBookmarks.insert(smartBookmarks)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the video thumbnails row, bound the same way as the smart bookmarks row but into its
     * own table.
     */
    public override fun insertBootstrapVideoThumbnails(videoThumbnails: BootstrapVideoThumbnails) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapVideoThumbnails.insert(videoThumbnails)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The name insert is overloaded; Kotlin picks this overload or the nba one by argument type,
     * and this one takes BootstrapMultiCamera.
     */
    public override fun insert(camera: BootstrapMultiCamera) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapMultiCamera.insert(camera)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * This overload takes BootstrapNba and writes it through the nba adapter in its own
     * transaction.
     */
    public override fun insert(nba: BootstrapNba) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertionAdapterOfBootstrapNba.insert(nba)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Delegates to RoomDatabase.runInTransaction, which runs body inside one transaction. The
     * insert and delete methods called from body nest inside it, so a delete followed by inserts
     * commits as a unit, or rolls back as a unit if body throws.
     */
    public override fun runInTransaction(body: Runnable): Unit = __db.runInTransaction(body)

    /**
     * Empties bootstrap_root. The shared statement is acquired before the transaction begins and
     * released only after it ends, so no other caller can be handed the same compiled statement
     * while this delete uses it.
     */
    public override fun deleteAllBootstrapRoot() {
        __db.assertNotSuspendingTransaction()
        // acquire() returns the cached compiled statement when it is free; when it is already in
        // use, it compiles a fresh one.
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapRoot.acquire()
        __db.beginTransaction()
        try {
            // executeUpdateDelete returns the number of rows removed, and this method discards
            // that count. On an empty table it simply removes 0 rows.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // release() hands the compiled statement back so that the next acquire can reuse it
            // instead of compiling a new one.
            preparedStmtOfDeleteAllBootstrapRoot.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_auth_info. While it is empty, getBootstrapAuthInfo and both
     * getBootstrapAuthInfoWithClientId variants return null.
     */
    public override fun deleteAllBootstrapAuthInfo() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapAuthInfo.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteAllBootstrapAuthInfo.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_streaming. getBootstrapStreaming and the aes path getters then return
     * null.
     */
    public override fun deleteAllBootstrapStreaming() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapStreaming.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteAllBootstrapStreaming.release(_stmt)
        }
    }

    /**
     * Removes every service row. getServiceUrlByName then returns null for any name.
     */
    public override fun deleteAllBootstrapServices() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapServices.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteAllBootstrapServices.release(_stmt)
        }
    }

    /**
     * Removes every custom setting row. getCustomSettingByName then returns null for any name.
     */
    public override fun deleteAllBootstrapCustomSettings() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapCustomSettings.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteAllBootstrapCustomSettings.release(_stmt)
        }
    }

    /**
     * Removes every menu item. getBootstrapMenuItems then returns an empty list, isDisplayTitle
     * returns null, and the bookmark and price tag getters return false.
     */
    public override fun deleteAllBootstrapMenuItems() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapMenuItems.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteAllBootstrapMenuItems.release(_stmt)
        }
    }

    /**
     * Removes every setting item, including the nested sub-item lists stored inside each row.
     */
    public override fun deleteAllBootstrapSettingItems() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllBootstrapSettingItems.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteAllBootstrapSettingItems.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_search. getMinimumChars and getRecentSearchLimit then return 0,
     * getSearchDelay returns 0L, and the search flag getters return false.
     */
    public override fun deleteBootstrapSearch() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapSearch.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapSearch.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_mage. getMageUrl then returns null; bootstrap_mage_profile is left
     * untouched.
     */
    public override fun deleteBootstrapMage() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapMage.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapMage.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_mage_profile only. The profiles text inside bootstrap_mage is a different
     * column and is not affected.
     */
    public override fun deleteBootstrapMageProfiles() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapMageProfiles.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapMageProfiles.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_analytics, after which getBootstrapAnalytics returns null.
     */
    public override fun deleteBootstrapAnalytics() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapAnalytics.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapAnalytics.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_smart_bookmarks, after which getBootstrapSmartBookmarks returns null.
     */
    public override fun deleteBootstrapSmartBookmarks() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapSmartBookmarks.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapSmartBookmarks.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_video_thumbnails, after which getBootstrapVideoThumbnails returns null.
     */
    public override fun deleteBootstrapVideoThumbnails() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapVideoThumbnails.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapVideoThumbnails.release(_stmt)
        }
    }

    /**
     * Empties bootstrap_nba, after which getBootstrapNba returns null.
     */
    public override fun deleteBootstrapNba() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteBootstrapNba.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            preparedStmtOfDeleteBootstrapNba.release(_stmt)
        }
    }

    /**
     * Returns every menu item in the order the cursor yields them. The query has no ORDER BY, so
     * that order is not fixed by the SQL. An empty table gives an empty list, never null.
     */
    public override fun getBootstrapMenuItems(): List<BootstrapMenuItem> {
        val _sql: String = "select * from bootstrap_menu_item"
        // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 arguments. It is
        // released in finally and must not be touched after that, because the pool may hand it to
        // another call.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // Runs the SELECT on __db and returns a cursor that this method owns and closes in
        // finally.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a schema mismatch fails here before any item is
            // built.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfIdName: Int = getColumnIndexOrThrow(_cursor, "id_name")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfTheme: Int = getColumnIndexOrThrow(_cursor, "theme")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
            val _cursorIndexOfIsStartMenu: Int = getColumnIndexOrThrow(_cursor, "is_start_menu")
            val _cursorIndexOfBookmarks: Int = getColumnIndexOrThrow(_cursor, "bookmarks")
            val _cursorIndexOfPriceTag: Int = getColumnIndexOrThrow(_cursor, "price_tag")
            val _cursorIndexOfDisplayTitle: Int = getColumnIndexOrThrow(_cursor, "display_title")
            val _cursorIndexOfTopbarLevel: Int = getColumnIndexOrThrow(_cursor, "topbar_level")
            val _cursorIndexOfSkeletonChild: Int = getColumnIndexOrThrow(_cursor, "skeleton_child")
            val _cursorIndexOfSkeletonRoot: Int = getColumnIndexOrThrow(_cursor, "skeleton_root")
            val _cursorIndexOfHighlightFirstRail: Int = getColumnIndexOrThrow(_cursor, "highlight_first_rail")
            // The list is pre-sized to the cursor's row count, so adding every row never has to
            // grow it.
            val _result: MutableList<BootstrapMenuItem> = ArrayList<BootstrapMenuItem>(_cursor.getCount())
            // moveToNext starts before the first row and returns false after the last one, so the
            // loop body runs once per row and not at all on an empty table.
            while (_cursor.moveToNext()) {
                val _item: BootstrapMenuItem
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpIdName: String?
                if (_cursor.isNull(_cursorIndexOfIdName)) {
                    _tmpIdName = null
                } else {
                    _tmpIdName = _cursor.getString(_cursorIndexOfIdName)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpType: String?
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                }
                val _tmpTheme: String?
                if (_cursor.isNull(_cursorIndexOfTheme)) {
                    _tmpTheme = null
                } else {
                    _tmpTheme = _cursor.getString(_cursorIndexOfTheme)
                }
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                val _tmpIsStartMenu: Boolean
                val _tmp: Int
                // is_start_menu is read with getInt and no isNull check because the entity field
                // is non-null. Any non-zero value becomes true; for example, 1 gives true and 0
                // gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsStartMenu)
                _tmpIsStartMenu = _tmp != 0
                // Nullable flags check isNull first so that NULL stays null instead of becoming
                // false. For example, NULL gives null, 0 gives false and 2 gives true.
                val _tmpBookmarks: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfBookmarks)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarks)
                }
                _tmpBookmarks = _tmp_1?.let { it != 0 }
                val _tmpPriceTag: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfPriceTag)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPriceTag)
                }
                _tmpPriceTag = _tmp_2?.let { it != 0 }
                val _tmpDisplayTitle: Boolean?
                val _tmp_3: Int?
                if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayTitle)
                }
                _tmpDisplayTitle = _tmp_3?.let { it != 0 }
                val _tmpTopbarLevel: Int
                // topbar_level is read with getInt directly, with no isNull branch, matching the
                // non-null Int the adapter always writes.
                _tmpTopbarLevel = _cursor.getInt(_cursorIndexOfTopbarLevel)
                val _tmpSkeletonChild: String?
                if (_cursor.isNull(_cursorIndexOfSkeletonChild)) {
                    _tmpSkeletonChild = null
                } else {
                    _tmpSkeletonChild = _cursor.getString(_cursorIndexOfSkeletonChild)
                }
                val _tmpSkeletonRoot: String?
                if (_cursor.isNull(_cursorIndexOfSkeletonRoot)) {
                    _tmpSkeletonRoot = null
                } else {
                    _tmpSkeletonRoot = _cursor.getString(_cursorIndexOfSkeletonRoot)
                }
                val _tmpHighlightFirstRail: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfHighlightFirstRail)
                _tmpHighlightFirstRail = _tmp_4 != 0
                // The constructor arguments are positional and must follow BootstrapMenuItem's
                // parameter order: _id first and highlightFirstRail last.
                _item = BootstrapMenuItem(_tmpId,_tmpIdName,_tmpTitle,_tmpType,_tmpTheme,_tmpUrl,_tmpIsStartMenu,_tmpBookmarks,_tmpPriceTag,_tmpDisplayTitle,_tmpTopbarLevel,_tmpSkeletonChild,_tmpSkeletonRoot,_tmpHighlightFirstRail)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the query released in finally, so both happen whether the
            // loop finishes or getColumnIndexOrThrow throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every setting item in cursor order, with each row's nested sub-item list rebuilt
     * from its text column, or an empty list for an empty table.
     */
    public override fun getBootstrapSettingItems(): List<BootstrapSettingItem> {
        val _sql: String = "select * from bootstrap_setting_item"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            // The table has both _id, the row key, and id, the setting's own text id, so two index
            // variables are needed; _cursorIndexOfId_1 refers to the text id.
            val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfTheme: Int = getColumnIndexOrThrow(_cursor, "theme")
            val _cursorIndexOfSubItemList: Int = getColumnIndexOrThrow(_cursor, "sub_items")
            val _cursorIndexOfIdType: Int = getColumnIndexOrThrow(_cursor, "id_type")
            // The result list is pre-sized to the row count, as in getBootstrapMenuItems.
            val _result: MutableList<BootstrapSettingItem> =
                ArrayList<BootstrapSettingItem>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: BootstrapSettingItem
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpId_1: String?
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null
                } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpTheme: String?
                if (_cursor.isNull(_cursorIndexOfTheme)) {
                    _tmpTheme = null
                } else {
                    _tmpTheme = _cursor.getString(_cursorIndexOfTheme)
                }
                // The sub-item list is declared non-null, but the column may be NULL; the
                // converter decides what a NULL becomes.
                val _tmpSubItemList: List<BootstrapSettingItem>
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfSubItemList)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubItemList)
                }
                // toSettingItemList is called whether or not the column was NULL, so its result
                // for null is what the entity receives.
                _tmpSubItemList = SettingsConverters.toSettingItemList(_tmp)
                val _tmpIdType: BootstrapSettingItemIdType?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfIdType)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIdType)
                }
                // toBootstrapSettingItemIdType receives the stored text or null and returns the id
                // type, which may be null.
                _tmpIdType = EnumConverters.toBootstrapSettingItemIdType(_tmp_1)
                _item = BootstrapSettingItem(_tmpId,_tmpId_1,_tmpTitle,_tmpTheme,_tmpSubItemList,_tmpIdType)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads the search row, or returns null when the table is empty. Only the first row is mapped
     * even if several exist.
     */
    public override fun getBootstrapSearch(): BootstrapSearch? {
        val _sql: String = "select * from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
            val _cursorIndexOfMinimumChars: Int = getColumnIndexOrThrow(_cursor, "minimum_chars")
            val _cursorIndexOfSearchDelay: Int = getColumnIndexOrThrow(_cursor, "search_delay")
            val _cursorIndexOfRecentSearches: Int = getColumnIndexOrThrow(_cursor, "recent_searches")
            val _cursorIndexOfBookmarks: Int = getColumnIndexOrThrow(_cursor, "bookmarks")
            val _cursorIndexOfPriceTag: Int = getColumnIndexOrThrow(_cursor, "price_tag")
            val _cursorIndexOfDisplayTitle: Int = getColumnIndexOrThrow(_cursor, "display_title")
            val _cursorIndexOfNoResultsTitle: Int = getColumnIndexOrThrow(_cursor, "no_results_title")
            val _cursorIndexOfNoResultsMessage: Int = getColumnIndexOrThrow(_cursor, "no_results_message")
            // moveToFirst returns false on an empty cursor, which is the only path that sets the
            // result to null.
            val _result: BootstrapSearch?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                val _tmpMinimumChars: Int?
                if (_cursor.isNull(_cursorIndexOfMinimumChars)) {
                    _tmpMinimumChars = null
                } else {
                    _tmpMinimumChars = _cursor.getInt(_cursorIndexOfMinimumChars)
                }
                val _tmpSearchDelay: Int?
                if (_cursor.isNull(_cursorIndexOfSearchDelay)) {
                    _tmpSearchDelay = null
                } else {
                    _tmpSearchDelay = _cursor.getInt(_cursorIndexOfSearchDelay)
                }
                val _tmpRecentSearches: Int?
                if (_cursor.isNull(_cursorIndexOfRecentSearches)) {
                    _tmpRecentSearches = null
                } else {
                    _tmpRecentSearches = _cursor.getInt(_cursorIndexOfRecentSearches)
                }
                val _tmpBookmarks: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfBookmarks)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfBookmarks)
                }
                // Like the other Boolean? columns, bookmarks maps NULL to null and any non-zero
                // number to true.
                _tmpBookmarks = _tmp?.let { it != 0 }
                val _tmpPriceTag: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfPriceTag)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPriceTag)
                }
                _tmpPriceTag = _tmp_1?.let { it != 0 }
                val _tmpDisplayTitle: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayTitle)
                }
                _tmpDisplayTitle = _tmp_2?.let { it != 0 }
                val _tmpNoResultsTitle: String?
                if (_cursor.isNull(_cursorIndexOfNoResultsTitle)) {
                    _tmpNoResultsTitle = null
                } else {
                    _tmpNoResultsTitle = _cursor.getString(_cursorIndexOfNoResultsTitle)
                }
                val _tmpNoResultsMessage: String?
                if (_cursor.isNull(_cursorIndexOfNoResultsMessage)) {
                    _tmpNoResultsMessage = null
                } else {
                    _tmpNoResultsMessage = _cursor.getString(_cursorIndexOfNoResultsMessage)
                }
                // Built positionally in BootstrapSearch's parameter order, from _id through
                // noResultsMessage.
                _result = BootstrapSearch(_tmpId,_tmpUrl,_tmpMinimumChars,_tmpSearchDelay,_tmpRecentSearches,_tmpBookmarks,_tmpPriceTag,_tmpDisplayTitle,_tmpNoResultsTitle,_tmpNoResultsMessage)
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
     * Returns every mage profile row in cursor order, or an empty list when the table has none.
     */
    public override fun getMageProfiles(): List<BootstrapMageProfile> {
        val _sql: String = "select * from bootstrap_mage_profile"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
            val _cursorIndexOfProfileIdLarge: Int = getColumnIndexOrThrow(_cursor, "profile_id_large")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
            val _cursorIndexOfWidth: Int = getColumnIndexOrThrow(_cursor, "width")
            val _cursorIndexOfHeight: Int = getColumnIndexOrThrow(_cursor, "height")
            // The list is pre-sized to the row count so that appending each profile never
            // reallocates it.
            val _result: MutableList<BootstrapMageProfile> =
                ArrayList<BootstrapMageProfile>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: BootstrapMageProfile
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpType: ImageAssetType
                // type is read with getInt and no isNull check because the entity's type is
                // non-null. EnumConverters.toImageAssetType maps the stored integer back to the
                // enum written by fromImageAssetTypeJson.
                _tmpType = EnumConverters.toImageAssetType(_cursor.getInt(_cursorIndexOfType))
                val _tmpProfileId: String?
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
                }
                val _tmpProfileIdLarge: String?
                if (_cursor.isNull(_cursorIndexOfProfileIdLarge)) {
                    _tmpProfileIdLarge = null
                } else {
                    _tmpProfileIdLarge = _cursor.getString(_cursorIndexOfProfileIdLarge)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpFormat: String?
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmpFormat = null
                } else {
                    _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
                }
                // width and height return null when stored as NULL, mirroring how the adapter
                // keeps missing sizes.
                val _tmpWidth: Int?
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null
                } else {
                    _tmpWidth = _cursor.getInt(_cursorIndexOfWidth)
                }
                val _tmpHeight: Int?
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null
                } else {
                    _tmpHeight = _cursor.getInt(_cursorIndexOfHeight)
                }
                _item = BootstrapMageProfile(_tmpId,_tmpType,_tmpProfileId,_tmpProfileIdLarge,_tmpName,_tmpFormat,_tmpWidth,_tmpHeight)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the first auth-info row regardless of its _id, or null when the table is empty.
     * getBootstrapAuthInfoWithClientId is the variant keyed by id.
     */
    public override fun getBootstrapAuthInfo(): BootstrapAuthInfo? {
        val _sql: String = "SELECT * FROM bootstrap_auth_info"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfAuthNclientId: Int = getColumnIndexOrThrow(_cursor, "authn_client_id")
            val _cursorIndexOfAuthNauthorizeUrl: Int = getColumnIndexOrThrow(_cursor, "authn_authorize_url")
            val _cursorIndexOfAuthNtokenUrl: Int = getColumnIndexOrThrow(_cursor, "authn_token_url")
            val _cursorIndexOfAuthNpasswordlessSendUrl: Int = getColumnIndexOrThrow(_cursor, "passwordless_send_url")
            // This column name must match the one in the auth-info INSERT exactly, or
            // getColumnIndexOrThrow throws.
            val _cursorIndexOfAuthNpasswordlessLoginUrl: Int = getColumnIndexOrThrow(_cursor, "passwwordlessLoginUrl")
            val _cursorIndexOfAuthNlogoutUrl: Int = getColumnIndexOrThrow(_cursor, "authn_logout_url")
            val _cursorIndexOfAuthNscope: Int = getColumnIndexOrThrow(_cursor, "authn_scope_openid_profile_customer_info_offline_access")
            val _cursorIndexOfAuthNgenerateCodeUrl: Int = getColumnIndexOrThrow(_cursor, "authn_generate_code_url")
            val _cursorIndexOfAuthZtokenUrl: Int = getColumnIndexOrThrow(_cursor, "authz_token_url")
            val _cursorIndexOfAuthZlogoutUrl: Int = getColumnIndexOrThrow(_cursor, "authz_logout_url")
            val _cursorIndexOfAuthZscope: Int = getColumnIndexOrThrow(_cursor, "authz_scope_openid_profile_customer_info_offline_access")
            // Stays null only when the table has no rows. Any existing row produces an object,
            // even one whose URL fields are all null.
            val _result: BootstrapAuthInfo?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpAuthNclientId: String?
                if (_cursor.isNull(_cursorIndexOfAuthNclientId)) {
                    _tmpAuthNclientId = null
                } else {
                    _tmpAuthNclientId = _cursor.getString(_cursorIndexOfAuthNclientId)
                }
                val _tmpAuthNauthorizeUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthNauthorizeUrl)) {
                    _tmpAuthNauthorizeUrl = null
                } else {
                    _tmpAuthNauthorizeUrl = _cursor.getString(_cursorIndexOfAuthNauthorizeUrl)
                }
                val _tmpAuthNtokenUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthNtokenUrl)) {
                    _tmpAuthNtokenUrl = null
                } else {
                    _tmpAuthNtokenUrl = _cursor.getString(_cursorIndexOfAuthNtokenUrl)
                }
                val _tmpAuthNpasswordlessSendUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthNpasswordlessSendUrl)) {
                    _tmpAuthNpasswordlessSendUrl = null
                } else {
                    _tmpAuthNpasswordlessSendUrl = _cursor.getString(_cursorIndexOfAuthNpasswordlessSendUrl)
                }
                val _tmpAuthNpasswordlessLoginUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthNpasswordlessLoginUrl)) {
                    _tmpAuthNpasswordlessLoginUrl = null
                } else {
                    _tmpAuthNpasswordlessLoginUrl = _cursor.getString(_cursorIndexOfAuthNpasswordlessLoginUrl)
                }
                val _tmpAuthNlogoutUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthNlogoutUrl)) {
                    _tmpAuthNlogoutUrl = null
                } else {
                    _tmpAuthNlogoutUrl = _cursor.getString(_cursorIndexOfAuthNlogoutUrl)
                }
                val _tmpAuthNscope: String?
                if (_cursor.isNull(_cursorIndexOfAuthNscope)) {
                    _tmpAuthNscope = null
                } else {
                    _tmpAuthNscope = _cursor.getString(_cursorIndexOfAuthNscope)
                }
                val _tmpAuthNgenerateCodeUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthNgenerateCodeUrl)) {
                    _tmpAuthNgenerateCodeUrl = null
                } else {
                    _tmpAuthNgenerateCodeUrl = _cursor.getString(_cursorIndexOfAuthNgenerateCodeUrl)
                }
                val _tmpAuthZtokenUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthZtokenUrl)) {
                    _tmpAuthZtokenUrl = null
                } else {
                    _tmpAuthZtokenUrl = _cursor.getString(_cursorIndexOfAuthZtokenUrl)
                }
                val _tmpAuthZlogoutUrl: String?
                if (_cursor.isNull(_cursorIndexOfAuthZlogoutUrl)) {
                    _tmpAuthZlogoutUrl = null
                } else {
                    _tmpAuthZlogoutUrl = _cursor.getString(_cursorIndexOfAuthZlogoutUrl)
                }
                val _tmpAuthZscope: String?
                if (_cursor.isNull(_cursorIndexOfAuthZscope)) {
                    _tmpAuthZscope = null
                } else {
                    _tmpAuthZscope = _cursor.getString(_cursorIndexOfAuthZscope)
                }
                // Twelve positional arguments in BootstrapAuthInfo's parameter order, mirroring
                // slots 1 to 12 of the INSERT.
                _result = BootstrapAuthInfo(_tmpId,_tmpAuthNclientId,_tmpAuthNauthorizeUrl,_tmpAuthNtokenUrl,_tmpAuthNpasswordlessSendUrl,_tmpAuthNpasswordlessLoginUrl,_tmpAuthNlogoutUrl,_tmpAuthNscope,_tmpAuthNgenerateCodeUrl,_tmpAuthZtokenUrl,_tmpAuthZlogoutUrl,_tmpAuthZscope)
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
     * Returns the first analytics row, or null on an empty table.
     */
    public override fun getBootstrapAnalytics(): BootstrapAnalytics? {
        val _sql: String = "select * from bootstrap_analytics"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfNpawYouboraEnabled: Int = getColumnIndexOrThrow(_cursor, "npaw_youbora_enabled")
            val _cursorIndexOfNpawYouboraAccountCode: Int = getColumnIndexOrThrow(_cursor, "npaw_youbora_account_code")
            val _cursorIndexOfPlayerFeaturesDelay: Int = getColumnIndexOrThrow(_cursor, "player_features_delay")
            val _result: BootstrapAnalytics?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpNpawYouboraEnabled: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfNpawYouboraEnabled)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfNpawYouboraEnabled)
                }
                // A NULL enabled flag stays null, so callers can tell whether the flag was stored
                // at all.
                _tmpNpawYouboraEnabled = _tmp?.let { it != 0 }
                val _tmpNpawYouboraAccountCode: String?
                if (_cursor.isNull(_cursorIndexOfNpawYouboraAccountCode)) {
                    _tmpNpawYouboraAccountCode = null
                } else {
                    _tmpNpawYouboraAccountCode = _cursor.getString(_cursorIndexOfNpawYouboraAccountCode)
                }
                // The delay column holds whatever Long DurationConverter wrote, or NULL.
                val _tmpPlayerFeaturesDelay: Duration?
                val _tmp_1: Long?
                if (_cursor.isNull(_cursorIndexOfPlayerFeaturesDelay)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfPlayerFeaturesDelay)
                }
                // fromLongToDurationOrNull turns the stored Long back into a Duration, or null
                // when the column was NULL.
                _tmpPlayerFeaturesDelay = DurationConverter.fromLongToDurationOrNull(_tmp_1)
                _result = BootstrapAnalytics(_tmpId,_tmpNpawYouboraEnabled,_tmpNpawYouboraAccountCode,_tmpPlayerFeaturesDelay)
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
     * Returns the first smart bookmarks row, or null on an empty table.
     */
    public override fun getBootstrapSmartBookmarks(): BootstrapSmartBookmarks? {
        val _sql: String = "select * from bootstrap_smart_bookmarks"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfLinear: Int = getColumnIndexOrThrow(_cursor, "linear")
            val _cursorIndexOfNoLinear: Int = getColumnIndexOrThrow(_cursor, "no_linear")
            val _cursorIndexOfDelayAfterFirstFrameMs: Int = getColumnIndexOrThrow(_cursor, "delay_after_first_frame_ms")
            val _result: BootstrapSmartBookmarks?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpLinear: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfLinear)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfLinear)
                }
                _tmpLinear = _tmp?.let { it != 0 }
                val _tmpNoLinear: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfNoLinear)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfNoLinear)
                }
                _tmpNoLinear = _tmp_1?.let { it != 0 }
                // delay_after_first_frame_ms is read with getInt here, matching the Int? property
                // of this entity.
                val _tmpDelayAfterFirstFrameMs: Int?
                if (_cursor.isNull(_cursorIndexOfDelayAfterFirstFrameMs)) {
                    _tmpDelayAfterFirstFrameMs = null
                } else {
                    _tmpDelayAfterFirstFrameMs = _cursor.getInt(_cursorIndexOfDelayAfterFirstFrameMs)
                }
                _result = BootstrapSmartBookmarks(_tmpId,_tmpLinear,_tmpNoLinear,_tmpDelayAfterFirstFrameMs)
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
     * Returns the first streaming row, or null on an empty table. The column lookups must use the
     * same strings as the streaming INSERT.
     */
    public override fun getBootstrapStreaming(): BootstrapStreaming? {
        val _sql: String = "select * from bootstrap_streaming"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfDrmTodayMerchant: Int = getColumnIndexOrThrow(_cursor, "drm_today_merchant")
            val _cursorIndexOfDrmTodayLicenseServerUrl: Int = getColumnIndexOrThrow(_cursor, "drm_today_license_server_url")
            // These three lookups use the dorsafen_* column names exactly as written in the
            // INSERT, not the property names.
            val _cursorIndexOfDorsafenLicenseServerUrl: Int = getColumnIndexOrThrow(_cursor, "dorsafen_license_server_ur")
            val _cursorIndexOfDorsafenLicenseServerRenewUrl: Int = getColumnIndexOrThrow(_cursor, "dorsafen_license_server_renew_ur")
            val _cursorIndexOfDorsafenSessionManagerUrl: Int = getColumnIndexOrThrow(_cursor, "dorsafen_session_manager_ur")
            val _cursorIndexOfAesKeyOverrideUrl: Int = getColumnIndexOrThrow(_cursor, "aes_key_override_url")
            val _cursorIndexOfAesPathTransformationFind: Int = getColumnIndexOrThrow(_cursor, "aes_path_transformation_find")
            val _cursorIndexOfAesPathTransformationReplace: Int = getColumnIndexOrThrow(_cursor, "aes_path_transformation_replace")
            val _cursorIndexOfChromecastApplicationId: Int = getColumnIndexOrThrow(_cursor, "chromecast_application_id")
            val _cursorIndexOfChromecastMerchant: Int = getColumnIndexOrThrow(_cursor, "chromecast_merchant")
            val _cursorIndexOfChromecastEnvironment: Int = getColumnIndexOrThrow(_cursor, "chromecast_environment")
            val _cursorIndexOfChromecastLiveDuration: Int = getColumnIndexOrThrow(_cursor, "chromecast_liveduration")
            val _cursorIndexOfPlayerLiveResidualBuffer: Int = getColumnIndexOrThrow(_cursor, "player_live_residual_buffer")
            val _cursorIndexOfPlayerTriggerBufferGood: Int = getColumnIndexOrThrow(_cursor, "player_trigger_buffer_good")
            val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
            val _cursorIndexOfWtUrl: Int = getColumnIndexOrThrow(_cursor, "wt_url")
            val _cursorIndexOfWtLinear: Int = getColumnIndexOrThrow(_cursor, "wt_linear")
            val _cursorIndexOfWtNoLinear: Int = getColumnIndexOrThrow(_cursor, "wt_no_linear")
            val _cursorIndexOfWtSectionDeeplink: Int = getColumnIndexOrThrow(_cursor, "wt_section_deeplink")
            val _cursorIndexOfDashLiveOffset: Int = getColumnIndexOrThrow(_cursor, "dash_live_offset")
            val _cursorIndexOfWtLiveOffset: Int = getColumnIndexOrThrow(_cursor, "wt_live_offset")
            val _cursorIndexOfWtAdaptiveStream: Int = getColumnIndexOrThrow(_cursor, "wt_adaptive_stream")
            val _cursorIndexOfWtDynacast: Int = getColumnIndexOrThrow(_cursor, "wt_dynacast")
            val _cursorIndexOfWtSimulcast: Int = getColumnIndexOrThrow(_cursor, "wt_simulcast")
            val _cursorIndexOfWtAnnounceInterval: Int = getColumnIndexOrThrow(_cursor, "wt_announce_interval")
            val _cursorIndexOfWtSyncTolerance: Int = getColumnIndexOrThrow(_cursor, "wt_sync_tolerance")
            val _result: BootstrapStreaming?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpDrmTodayMerchant: String?
                if (_cursor.isNull(_cursorIndexOfDrmTodayMerchant)) {
                    _tmpDrmTodayMerchant = null
                } else {
                    _tmpDrmTodayMerchant = _cursor.getString(_cursorIndexOfDrmTodayMerchant)
                }
                val _tmpDrmTodayLicenseServerUrl: String?
                if (_cursor.isNull(_cursorIndexOfDrmTodayLicenseServerUrl)) {
                    _tmpDrmTodayLicenseServerUrl = null
                } else {
                    _tmpDrmTodayLicenseServerUrl = _cursor.getString(_cursorIndexOfDrmTodayLicenseServerUrl)
                }
                val _tmpDorsafenLicenseServerUrl: String?
                if (_cursor.isNull(_cursorIndexOfDorsafenLicenseServerUrl)) {
                    _tmpDorsafenLicenseServerUrl = null
                } else {
                    _tmpDorsafenLicenseServerUrl = _cursor.getString(_cursorIndexOfDorsafenLicenseServerUrl)
                }
                val _tmpDorsafenLicenseServerRenewUrl: String?
                if (_cursor.isNull(_cursorIndexOfDorsafenLicenseServerRenewUrl)) {
                    _tmpDorsafenLicenseServerRenewUrl = null
                } else {
                    _tmpDorsafenLicenseServerRenewUrl = _cursor.getString(_cursorIndexOfDorsafenLicenseServerRenewUrl)
                }
                val _tmpDorsafenSessionManagerUrl: String?
                if (_cursor.isNull(_cursorIndexOfDorsafenSessionManagerUrl)) {
                    _tmpDorsafenSessionManagerUrl = null
                } else {
                    _tmpDorsafenSessionManagerUrl = _cursor.getString(_cursorIndexOfDorsafenSessionManagerUrl)
                }
                val _tmpAesKeyOverrideUrl: String?
                if (_cursor.isNull(_cursorIndexOfAesKeyOverrideUrl)) {
                    _tmpAesKeyOverrideUrl = null
                } else {
                    _tmpAesKeyOverrideUrl = _cursor.getString(_cursorIndexOfAesKeyOverrideUrl)
                }
                val _tmpAesPathTransformationFind: String?
                if (_cursor.isNull(_cursorIndexOfAesPathTransformationFind)) {
                    _tmpAesPathTransformationFind = null
                } else {
                    _tmpAesPathTransformationFind = _cursor.getString(_cursorIndexOfAesPathTransformationFind)
                }
                val _tmpAesPathTransformationReplace: String?
                if (_cursor.isNull(_cursorIndexOfAesPathTransformationReplace)) {
                    _tmpAesPathTransformationReplace = null
                } else {
                    _tmpAesPathTransformationReplace = _cursor.getString(_cursorIndexOfAesPathTransformationReplace)
                }
                val _tmpChromecastApplicationId: String?
                if (_cursor.isNull(_cursorIndexOfChromecastApplicationId)) {
                    _tmpChromecastApplicationId = null
                } else {
                    _tmpChromecastApplicationId = _cursor.getString(_cursorIndexOfChromecastApplicationId)
                }
                val _tmpChromecastMerchant: String?
                if (_cursor.isNull(_cursorIndexOfChromecastMerchant)) {
                    _tmpChromecastMerchant = null
                } else {
                    _tmpChromecastMerchant = _cursor.getString(_cursorIndexOfChromecastMerchant)
                }
                val _tmpChromecastEnvironment: String?
                if (_cursor.isNull(_cursorIndexOfChromecastEnvironment)) {
                    _tmpChromecastEnvironment = null
                } else {
                    _tmpChromecastEnvironment = _cursor.getString(_cursorIndexOfChromecastEnvironment)
                }
                // The Long settings are read with getLong after an isNull check, so NULL comes
                // back as null rather than 0.
                val _tmpChromecastLiveDuration: Long?
                if (_cursor.isNull(_cursorIndexOfChromecastLiveDuration)) {
                    _tmpChromecastLiveDuration = null
                } else {
                    _tmpChromecastLiveDuration = _cursor.getLong(_cursorIndexOfChromecastLiveDuration)
                }
                val _tmpPlayerLiveResidualBuffer: Long?
                if (_cursor.isNull(_cursorIndexOfPlayerLiveResidualBuffer)) {
                    _tmpPlayerLiveResidualBuffer = null
                } else {
                    _tmpPlayerLiveResidualBuffer = _cursor.getLong(_cursorIndexOfPlayerLiveResidualBuffer)
                }
                val _tmpPlayerTriggerBufferGood: Long?
                if (_cursor.isNull(_cursorIndexOfPlayerTriggerBufferGood)) {
                    _tmpPlayerTriggerBufferGood = null
                } else {
                    _tmpPlayerTriggerBufferGood = _cursor.getLong(_cursorIndexOfPlayerTriggerBufferGood)
                }
                val _tmpFormat: String?
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                    _tmpFormat = null
                } else {
                    _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
                }
                val _tmpWtUrl: String?
                if (_cursor.isNull(_cursorIndexOfWtUrl)) {
                    _tmpWtUrl = null
                } else {
                    _tmpWtUrl = _cursor.getString(_cursorIndexOfWtUrl)
                }
                val _tmpWtLinear: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfWtLinear)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfWtLinear)
                }
                // The wt_ flags map NULL to null, 0 to false and any other number to true.
                _tmpWtLinear = _tmp?.let { it != 0 }
                val _tmpWtNoLinear: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfWtNoLinear)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfWtNoLinear)
                }
                _tmpWtNoLinear = _tmp_1?.let { it != 0 }
                val _tmpWtSectionDeeplink: String?
                if (_cursor.isNull(_cursorIndexOfWtSectionDeeplink)) {
                    _tmpWtSectionDeeplink = null
                } else {
                    _tmpWtSectionDeeplink = _cursor.getString(_cursorIndexOfWtSectionDeeplink)
                }
                val _tmpDashLiveOffset: Long?
                if (_cursor.isNull(_cursorIndexOfDashLiveOffset)) {
                    _tmpDashLiveOffset = null
                } else {
                    _tmpDashLiveOffset = _cursor.getLong(_cursorIndexOfDashLiveOffset)
                }
                val _tmpWtLiveOffset: Long?
                if (_cursor.isNull(_cursorIndexOfWtLiveOffset)) {
                    _tmpWtLiveOffset = null
                } else {
                    _tmpWtLiveOffset = _cursor.getLong(_cursorIndexOfWtLiveOffset)
                }
                val _tmpWtAdaptiveStream: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfWtAdaptiveStream)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfWtAdaptiveStream)
                }
                _tmpWtAdaptiveStream = _tmp_2?.let { it != 0 }
                val _tmpWtDynacast: Boolean?
                val _tmp_3: Int?
                if (_cursor.isNull(_cursorIndexOfWtDynacast)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfWtDynacast)
                }
                _tmpWtDynacast = _tmp_3?.let { it != 0 }
                val _tmpWtSimulcast: Boolean?
                val _tmp_4: Int?
                if (_cursor.isNull(_cursorIndexOfWtSimulcast)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfWtSimulcast)
                }
                _tmpWtSimulcast = _tmp_4?.let { it != 0 }
                val _tmpWtAnnounceInterval: Long?
                if (_cursor.isNull(_cursorIndexOfWtAnnounceInterval)) {
                    _tmpWtAnnounceInterval = null
                } else {
                    _tmpWtAnnounceInterval = _cursor.getLong(_cursorIndexOfWtAnnounceInterval)
                }
                val _tmpWtSyncTolerance: Long?
                if (_cursor.isNull(_cursorIndexOfWtSyncTolerance)) {
                    _tmpWtSyncTolerance = null
                } else {
                    _tmpWtSyncTolerance = _cursor.getLong(_cursorIndexOfWtSyncTolerance)
                }
                // Twenty-seven positional arguments; their order has to track BootstrapStreaming's
                // constructor and the INSERT's slot order.
                _result = BootstrapStreaming(_tmpId,_tmpDrmTodayMerchant,_tmpDrmTodayLicenseServerUrl,_tmpDorsafenLicenseServerUrl,_tmpDorsafenLicenseServerRenewUrl,_tmpDorsafenSessionManagerUrl,_tmpAesKeyOverrideUrl,_tmpAesPathTransformationFind,_tmpAesPathTransformationReplace,_tmpChromecastApplicationId,_tmpChromecastMerchant,_tmpChromecastEnvironment,_tmpChromecastLiveDuration,_tmpPlayerLiveResidualBuffer,_tmpPlayerTriggerBufferGood,_tmpFormat,_tmpWtUrl,_tmpWtLinear,_tmpWtNoLinear,_tmpWtSectionDeeplink,_tmpDashLiveOffset,_tmpWtLiveOffset,_tmpWtAdaptiveStream,_tmpWtDynacast,_tmpWtSimulcast,_tmpWtAnnounceInterval,_tmpWtSyncTolerance)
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
     * Joins the root row and the auth-info row that share the given id. Both placeholders receive
     * the same id, so id = 1 pairs root _id 1 with auth _id 1. If either table lacks that id, the
     * join returns no row and the result is null.
     */
    public override fun getBootstrapAuthInfoWithClientId(id: Long): BootstrapAuthInfoWithClientId? {
        // The alias appClientId is the name the column lookup below searches for. Only
        // bootstrap_auth_info contributes an _id column, so the _id lookup refers to the auth-info
        // key.
        val _sql: String = "SELECT bootstrap_root.app_client_id AS appClientId, bootstrap_auth_info.* FROM bootstrap_root, bootstrap_auth_info WHERE bootstrap_root._id = ? AND bootstrap_auth_info._id = ?"
        // The query is acquired for 2 arguments because the SQL has two placeholders, one per
        // table.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // Slot 1 filters bootstrap_root._id and slot 2 filters bootstrap_auth_info._id, both with
        // the same id.
        _statement.bindLong(_argIndex, id)
        _argIndex = 2
        _statement.bindLong(_argIndex, id)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfAppClientId: Int = getColumnIndexOrThrow(_cursor, "appClientId")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfAuthNclientId: Int = getColumnIndexOrThrow(_cursor, "authn_client_id")
            val _cursorIndexOfAuthNauthorizeUrl: Int = getColumnIndexOrThrow(_cursor, "authn_authorize_url")
            val _cursorIndexOfAuthNtokenUrl: Int = getColumnIndexOrThrow(_cursor, "authn_token_url")
            val _cursorIndexOfAuthNpasswordlessSendUrl: Int = getColumnIndexOrThrow(_cursor, "passwordless_send_url")
            val _cursorIndexOfAuthNpasswordlessLoginUrl: Int = getColumnIndexOrThrow(_cursor, "passwwordlessLoginUrl")
            val _cursorIndexOfAuthNlogoutUrl: Int = getColumnIndexOrThrow(_cursor, "authn_logout_url")
            val _cursorIndexOfAuthNscope: Int = getColumnIndexOrThrow(_cursor, "authn_scope_openid_profile_customer_info_offline_access")
            val _cursorIndexOfAuthNgenerateCodeUrl: Int = getColumnIndexOrThrow(_cursor, "authn_generate_code_url")
            val _cursorIndexOfAuthZtokenUrl: Int = getColumnIndexOrThrow(_cursor, "authz_token_url")
            val _cursorIndexOfAuthZlogoutUrl: Int = getColumnIndexOrThrow(_cursor, "authz_logout_url")
            val _cursorIndexOfAuthZscope: Int = getColumnIndexOrThrow(_cursor, "authz_scope_openid_profile_customer_info_offline_access")
            // Stays null when the join is empty; otherwise a wrapper is always built.
            val _result: BootstrapAuthInfoWithClientId?
            if (_cursor.moveToFirst()) {
                // The embedded auth info is nullable because the wrapper allows it to be absent.
                val _tmpBootstrapAuthInfo: BootstrapAuthInfo?
                val _tmpAppClientId: String?
                if (_cursor.isNull(_cursorIndexOfAppClientId)) {
                    _tmpAppClientId = null
                } else {
                    _tmpAppClientId = _cursor.getString(_cursorIndexOfAppClientId)
                }
                // The embedded auth info stays null when every one of its columns is null
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAuthNclientId) && _cursor.isNull(_cursorIndexOfAuthNauthorizeUrl) && _cursor.isNull(_cursorIndexOfAuthNtokenUrl) && _cursor.isNull(_cursorIndexOfAuthNpasswordlessSendUrl) && _cursor.isNull(_cursorIndexOfAuthNpasswordlessLoginUrl) && _cursor.isNull(_cursorIndexOfAuthNlogoutUrl) && _cursor.isNull(_cursorIndexOfAuthNscope) && _cursor.isNull(_cursorIndexOfAuthNgenerateCodeUrl) && _cursor.isNull(_cursorIndexOfAuthZtokenUrl) && _cursor.isNull(_cursorIndexOfAuthZlogoutUrl) && _cursor.isNull(_cursorIndexOfAuthZscope)) {
                    // This branch yields a wrapper with a null auth info but a possibly non-null
                    // appClientId.
                    _tmpBootstrapAuthInfo = null
                } else {
                    // At least one auth column is non-null here, so the auth info is rebuilt field
                    // by field, as in getBootstrapAuthInfo.
                    val _tmpId_1: Long
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId)
                    val _tmpAuthNclientId: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNclientId)) {
                        _tmpAuthNclientId = null
                    } else {
                        _tmpAuthNclientId = _cursor.getString(_cursorIndexOfAuthNclientId)
                    }
                    val _tmpAuthNauthorizeUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNauthorizeUrl)) {
                        _tmpAuthNauthorizeUrl = null
                    } else {
                        _tmpAuthNauthorizeUrl = _cursor.getString(_cursorIndexOfAuthNauthorizeUrl)
                    }
                    val _tmpAuthNtokenUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNtokenUrl)) {
                        _tmpAuthNtokenUrl = null
                    } else {
                        _tmpAuthNtokenUrl = _cursor.getString(_cursorIndexOfAuthNtokenUrl)
                    }
                    val _tmpAuthNpasswordlessSendUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNpasswordlessSendUrl)) {
                        _tmpAuthNpasswordlessSendUrl = null
                    } else {
                        _tmpAuthNpasswordlessSendUrl = _cursor.getString(_cursorIndexOfAuthNpasswordlessSendUrl)
                    }
                    val _tmpAuthNpasswordlessLoginUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNpasswordlessLoginUrl)) {
                        _tmpAuthNpasswordlessLoginUrl = null
                    } else {
                        _tmpAuthNpasswordlessLoginUrl = _cursor.getString(_cursorIndexOfAuthNpasswordlessLoginUrl)
                    }
                    val _tmpAuthNlogoutUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNlogoutUrl)) {
                        _tmpAuthNlogoutUrl = null
                    } else {
                        _tmpAuthNlogoutUrl = _cursor.getString(_cursorIndexOfAuthNlogoutUrl)
                    }
                    val _tmpAuthNscope: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNscope)) {
                        _tmpAuthNscope = null
                    } else {
                        _tmpAuthNscope = _cursor.getString(_cursorIndexOfAuthNscope)
                    }
                    val _tmpAuthNgenerateCodeUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNgenerateCodeUrl)) {
                        _tmpAuthNgenerateCodeUrl = null
                    } else {
                        _tmpAuthNgenerateCodeUrl = _cursor.getString(_cursorIndexOfAuthNgenerateCodeUrl)
                    }
                    val _tmpAuthZtokenUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthZtokenUrl)) {
                        _tmpAuthZtokenUrl = null
                    } else {
                        _tmpAuthZtokenUrl = _cursor.getString(_cursorIndexOfAuthZtokenUrl)
                    }
                    val _tmpAuthZlogoutUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthZlogoutUrl)) {
                        _tmpAuthZlogoutUrl = null
                    } else {
                        _tmpAuthZlogoutUrl = _cursor.getString(_cursorIndexOfAuthZlogoutUrl)
                    }
                    val _tmpAuthZscope: String?
                    if (_cursor.isNull(_cursorIndexOfAuthZscope)) {
                        _tmpAuthZscope = null
                    } else {
                        _tmpAuthZscope = _cursor.getString(_cursorIndexOfAuthZscope)
                    }
                    _tmpBootstrapAuthInfo = BootstrapAuthInfo(_tmpId_1,_tmpAuthNclientId,_tmpAuthNauthorizeUrl,_tmpAuthNtokenUrl,_tmpAuthNpasswordlessSendUrl,_tmpAuthNpasswordlessLoginUrl,_tmpAuthNlogoutUrl,_tmpAuthNscope,_tmpAuthNgenerateCodeUrl,_tmpAuthZtokenUrl,_tmpAuthZlogoutUrl,_tmpAuthZscope)
                }
                // Pairs the root's client id, which may be null, with the rebuilt auth info, which
                // may also be null.
                _result = BootstrapAuthInfoWithClientId(_tmpAppClientId,_tmpBootstrapAuthInfo)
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
     * Runs the same SQL, binding and mapping as getBootstrapAuthInfoWithClientId, and returns null
     * in the same cases.
     */
    public override fun getBootstrapAuthInfoWithClientIdNullable(id: Long):
            BootstrapAuthInfoWithClientId? {
        // Both placeholders are bound to the same id, exactly as in the non-Nullable variant.
        val _sql: String = "SELECT bootstrap_root.app_client_id AS appClientId, bootstrap_auth_info.* FROM bootstrap_root, bootstrap_auth_info WHERE bootstrap_root._id = ? AND bootstrap_auth_info._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        _argIndex = 2
        _statement.bindLong(_argIndex, id)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfAppClientId: Int = getColumnIndexOrThrow(_cursor, "appClientId")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfAuthNclientId: Int = getColumnIndexOrThrow(_cursor, "authn_client_id")
            val _cursorIndexOfAuthNauthorizeUrl: Int = getColumnIndexOrThrow(_cursor, "authn_authorize_url")
            val _cursorIndexOfAuthNtokenUrl: Int = getColumnIndexOrThrow(_cursor, "authn_token_url")
            val _cursorIndexOfAuthNpasswordlessSendUrl: Int = getColumnIndexOrThrow(_cursor, "passwordless_send_url")
            val _cursorIndexOfAuthNpasswordlessLoginUrl: Int = getColumnIndexOrThrow(_cursor, "passwwordlessLoginUrl")
            val _cursorIndexOfAuthNlogoutUrl: Int = getColumnIndexOrThrow(_cursor, "authn_logout_url")
            val _cursorIndexOfAuthNscope: Int = getColumnIndexOrThrow(_cursor, "authn_scope_openid_profile_customer_info_offline_access")
            val _cursorIndexOfAuthNgenerateCodeUrl: Int = getColumnIndexOrThrow(_cursor, "authn_generate_code_url")
            val _cursorIndexOfAuthZtokenUrl: Int = getColumnIndexOrThrow(_cursor, "authz_token_url")
            val _cursorIndexOfAuthZlogoutUrl: Int = getColumnIndexOrThrow(_cursor, "authz_logout_url")
            val _cursorIndexOfAuthZscope: Int = getColumnIndexOrThrow(_cursor, "authz_scope_openid_profile_customer_info_offline_access")
            val _result: BootstrapAuthInfoWithClientId?
            if (_cursor.moveToFirst()) {
                val _tmpBootstrapAuthInfo: BootstrapAuthInfo?
                val _tmpAppClientId: String?
                if (_cursor.isNull(_cursorIndexOfAppClientId)) {
                    _tmpAppClientId = null
                } else {
                    _tmpAppClientId = _cursor.getString(_cursorIndexOfAppClientId)
                }
                // The embedded auth info stays null when every one of its columns is null
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAuthNclientId) && _cursor.isNull(_cursorIndexOfAuthNauthorizeUrl) && _cursor.isNull(_cursorIndexOfAuthNtokenUrl) && _cursor.isNull(_cursorIndexOfAuthNpasswordlessSendUrl) && _cursor.isNull(_cursorIndexOfAuthNpasswordlessLoginUrl) && _cursor.isNull(_cursorIndexOfAuthNlogoutUrl) && _cursor.isNull(_cursorIndexOfAuthNscope) && _cursor.isNull(_cursorIndexOfAuthNgenerateCodeUrl) && _cursor.isNull(_cursorIndexOfAuthZtokenUrl) && _cursor.isNull(_cursorIndexOfAuthZlogoutUrl) && _cursor.isNull(_cursorIndexOfAuthZscope)) {
                    _tmpBootstrapAuthInfo = null
                } else {
                    val _tmpId_1: Long
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId)
                    val _tmpAuthNclientId: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNclientId)) {
                        _tmpAuthNclientId = null
                    } else {
                        _tmpAuthNclientId = _cursor.getString(_cursorIndexOfAuthNclientId)
                    }
                    val _tmpAuthNauthorizeUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNauthorizeUrl)) {
                        _tmpAuthNauthorizeUrl = null
                    } else {
                        _tmpAuthNauthorizeUrl = _cursor.getString(_cursorIndexOfAuthNauthorizeUrl)
                    }
                    val _tmpAuthNtokenUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNtokenUrl)) {
                        _tmpAuthNtokenUrl = null
                    } else {
                        _tmpAuthNtokenUrl = _cursor.getString(_cursorIndexOfAuthNtokenUrl)
                    }
                    val _tmpAuthNpasswordlessSendUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNpasswordlessSendUrl)) {
                        _tmpAuthNpasswordlessSendUrl = null
                    } else {
                        _tmpAuthNpasswordlessSendUrl = _cursor.getString(_cursorIndexOfAuthNpasswordlessSendUrl)
                    }
                    val _tmpAuthNpasswordlessLoginUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNpasswordlessLoginUrl)) {
                        _tmpAuthNpasswordlessLoginUrl = null
                    } else {
                        _tmpAuthNpasswordlessLoginUrl = _cursor.getString(_cursorIndexOfAuthNpasswordlessLoginUrl)
                    }
                    val _tmpAuthNlogoutUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNlogoutUrl)) {
                        _tmpAuthNlogoutUrl = null
                    } else {
                        _tmpAuthNlogoutUrl = _cursor.getString(_cursorIndexOfAuthNlogoutUrl)
                    }
                    val _tmpAuthNscope: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNscope)) {
                        _tmpAuthNscope = null
                    } else {
                        _tmpAuthNscope = _cursor.getString(_cursorIndexOfAuthNscope)
                    }
                    val _tmpAuthNgenerateCodeUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthNgenerateCodeUrl)) {
                        _tmpAuthNgenerateCodeUrl = null
                    } else {
                        _tmpAuthNgenerateCodeUrl = _cursor.getString(_cursorIndexOfAuthNgenerateCodeUrl)
                    }
                    val _tmpAuthZtokenUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthZtokenUrl)) {
                        _tmpAuthZtokenUrl = null
                    } else {
                        _tmpAuthZtokenUrl = _cursor.getString(_cursorIndexOfAuthZtokenUrl)
                    }
                    val _tmpAuthZlogoutUrl: String?
                    if (_cursor.isNull(_cursorIndexOfAuthZlogoutUrl)) {
                        _tmpAuthZlogoutUrl = null
                    } else {
                        _tmpAuthZlogoutUrl = _cursor.getString(_cursorIndexOfAuthZlogoutUrl)
                    }
                    val _tmpAuthZscope: String?
                    if (_cursor.isNull(_cursorIndexOfAuthZscope)) {
                        _tmpAuthZscope = null
                    } else {
                        _tmpAuthZscope = _cursor.getString(_cursorIndexOfAuthZscope)
                    }
                    _tmpBootstrapAuthInfo = BootstrapAuthInfo(_tmpId_1,_tmpAuthNclientId,_tmpAuthNauthorizeUrl,_tmpAuthNtokenUrl,_tmpAuthNpasswordlessSendUrl,_tmpAuthNpasswordlessLoginUrl,_tmpAuthNlogoutUrl,_tmpAuthNscope,_tmpAuthNgenerateCodeUrl,_tmpAuthZtokenUrl,_tmpAuthZlogoutUrl,_tmpAuthZscope)
                }
                // The wrapper is built the same way as in the non-Nullable variant.
                _result = BootstrapAuthInfoWithClientId(_tmpAppClientId,_tmpBootstrapAuthInfo)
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
     * This is the only suspend reader. CoroutinesRoom.execute runs the Callable off the caller's
     * thread with inTransaction set to false, and the CancellationSignal lets coroutine
     * cancellation cancel the running query.
     */
    public override suspend fun getBootstrapExpireTime(): Long? {
        // Reads expire_time from the first root row, whatever its _id, unlike getAppClientId,
        // which filters by id.
        val _sql: String = "SELECT expire_time FROM bootstrap_root"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // No assertNotSuspendingTransaction call appears here, because this path already goes
        // through Room's coroutine support.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long?> {
            public override fun call(): Long? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Long?
                    if (_cursor.moveToFirst()) {
                        // Column 0 is the only selected column. A NULL value stays null instead of
                        // reading as 0, and an empty table also gives null.
                        val _tmp: Long?
                        if (_cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // The query is released inside call(), not in the outer function, because the
                    // query only runs when the Callable executes.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns null both when no root has this id and when that root's app_client_id is NULL; the
     * two cases are indistinguishable to callers.
     */
    public override fun getAppClientId(id: Long): String? {
        val _sql: String = "SELECT bootstrap_root.app_client_id FROM bootstrap_root WHERE bootstrap_root._id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: String?
            if (_cursor.moveToFirst()) {
                // Only the first row is read; _id filtering means there is at most one match when
                // _id is unique.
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
     * Looks up a custom setting's value by name. A null name binds NULL, and name = NULL never
     * matches in SQL, so the result is then null. When several rows share a name, the first one
     * returned wins.
     */
    public override fun getCustomSettingByName(name: String?): String? {
        val _sql: String =
                "select bootstrap_custom_setting.value from bootstrap_custom_setting where name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Null and non-null names take different binders because bindString does not accept null.
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: String?
            if (_cursor.moveToFirst()) {
                // A matching row whose value is NULL also gives null, the same result as no match
                // at all.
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
     * Returns the url of the first service with this name, or null when there is no match, when
     * name is null, or when the url is NULL.
     */
    public override fun getServiceUrlByName(name: String?): String? {
        val _sql: String =
                "SELECT bootstrap_service.url FROM bootstrap_service WHERE bootstrap_service.name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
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
     * Returns x_core_app_version from the first root row, or 0 when bootstrap_root is empty, for
     * example before any root has been inserted.
     */
    public override fun getXCoreAppVersion(): Int {
        val _sql: String = "select x_core_app_version from bootstrap_root"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            // getInt is used with no isNull check, and the result type is a non-null Int.
            if (_cursor.moveToFirst()) {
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
     * Returns recent_searches from the first search row, or 0 when bootstrap_search is empty.
     */
    public override fun getRecentSearchLimit(): Int {
        val _sql: String = "select recent_searches from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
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
     * Has three outcomes: null when no menu item has this id_name or its display_title is NULL,
     * false for 0, and true for any other number.
     */
    public override fun isDisplayTitle(id: String?): Boolean? {
        val _sql: String = "select display_title from bootstrap_menu_item where id_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Boolean?
            if (_cursor.moveToFirst()) {
                // The Int? step keeps a NULL column distinct from 0 before it is turned into a
                // Boolean.
                val _tmp: Int?
                if (_cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(0)
                }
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

    /**
     * search_delay was written from an Int but is read here with getLong, giving the same number
     * as a Long, or 0L when there is no search row.
     */
    public override fun getSearchDelay(): Long {
        val _sql: String = "select search_delay from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Long
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0)
            } else {
                _result = 0L
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns a non-null Boolean: false when no menu item has this id_name, otherwise the stored
     * bookmarks value read with getInt, where any non-zero value is true.
     */
    public override fun getShouldShowBookmark(id: String?): Boolean {
        val _sql: String = "select bookmarks from bootstrap_menu_item where id_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Boolean
            if (_cursor.moveToFirst()) {
                val _tmp: Int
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
     * Same shape as getShouldShowBookmark but reads price_tag: false with no match, otherwise true
     * for any non-zero value.
     */
    public override fun getShouldShowPriceTag(id: String?): Boolean {
        val _sql: String = "select price_tag from bootstrap_menu_item where id_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Boolean
            if (_cursor.moveToFirst()) {
                val _tmp: Int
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
     * Uses the same column mapping as getBootstrapMenuItems but returns only the first row whose
     * id_name matches, or null. A null id binds NULL and so matches nothing.
     */
    public override fun getBootstrapMenuItemByMenuId(id: String?): BootstrapMenuItem? {
        val _sql: String = "select * from bootstrap_menu_item where id_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfIdName: Int = getColumnIndexOrThrow(_cursor, "id_name")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfTheme: Int = getColumnIndexOrThrow(_cursor, "theme")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
            val _cursorIndexOfIsStartMenu: Int = getColumnIndexOrThrow(_cursor, "is_start_menu")
            val _cursorIndexOfBookmarks: Int = getColumnIndexOrThrow(_cursor, "bookmarks")
            val _cursorIndexOfPriceTag: Int = getColumnIndexOrThrow(_cursor, "price_tag")
            val _cursorIndexOfDisplayTitle: Int = getColumnIndexOrThrow(_cursor, "display_title")
            val _cursorIndexOfTopbarLevel: Int = getColumnIndexOrThrow(_cursor, "topbar_level")
            val _cursorIndexOfSkeletonChild: Int = getColumnIndexOrThrow(_cursor, "skeleton_child")
            val _cursorIndexOfSkeletonRoot: Int = getColumnIndexOrThrow(_cursor, "skeleton_root")
            val _cursorIndexOfHighlightFirstRail: Int = getColumnIndexOrThrow(_cursor, "highlight_first_rail")
            val _result: BootstrapMenuItem?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpIdName: String?
                if (_cursor.isNull(_cursorIndexOfIdName)) {
                    _tmpIdName = null
                } else {
                    _tmpIdName = _cursor.getString(_cursorIndexOfIdName)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpType: String?
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                }
                val _tmpTheme: String?
                if (_cursor.isNull(_cursorIndexOfTheme)) {
                    _tmpTheme = null
                } else {
                    _tmpTheme = _cursor.getString(_cursorIndexOfTheme)
                }
                val _tmpUrl: String?
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                }
                val _tmpIsStartMenu: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsStartMenu)
                _tmpIsStartMenu = _tmp != 0
                val _tmpBookmarks: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfBookmarks)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarks)
                }
                _tmpBookmarks = _tmp_1?.let { it != 0 }
                val _tmpPriceTag: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfPriceTag)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPriceTag)
                }
                _tmpPriceTag = _tmp_2?.let { it != 0 }
                val _tmpDisplayTitle: Boolean?
                val _tmp_3: Int?
                if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayTitle)
                }
                _tmpDisplayTitle = _tmp_3?.let { it != 0 }
                val _tmpTopbarLevel: Int
                _tmpTopbarLevel = _cursor.getInt(_cursorIndexOfTopbarLevel)
                val _tmpSkeletonChild: String?
                if (_cursor.isNull(_cursorIndexOfSkeletonChild)) {
                    _tmpSkeletonChild = null
                } else {
                    _tmpSkeletonChild = _cursor.getString(_cursorIndexOfSkeletonChild)
                }
                val _tmpSkeletonRoot: String?
                if (_cursor.isNull(_cursorIndexOfSkeletonRoot)) {
                    _tmpSkeletonRoot = null
                } else {
                    _tmpSkeletonRoot = _cursor.getString(_cursorIndexOfSkeletonRoot)
                }
                val _tmpHighlightFirstRail: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfHighlightFirstRail)
                _tmpHighlightFirstRail = _tmp_4 != 0
                _result = BootstrapMenuItem(_tmpId,_tmpIdName,_tmpTitle,_tmpType,_tmpTheme,_tmpUrl,_tmpIsStartMenu,_tmpBookmarks,_tmpPriceTag,_tmpDisplayTitle,_tmpTopbarLevel,_tmpSkeletonChild,_tmpSkeletonRoot,_tmpHighlightFirstRail)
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
     * Returns the first video thumbnails row, or null on an empty table.
     */
    public override fun getBootstrapVideoThumbnails(): BootstrapVideoThumbnails? {
        val _sql: String = "select * from bootstrap_video_thumbnails"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfLinear: Int = getColumnIndexOrThrow(_cursor, "linear")
            val _cursorIndexOfNoLinear: Int = getColumnIndexOrThrow(_cursor, "no_linear")
            val _cursorIndexOfDelayAfterFirstFrameMs: Int = getColumnIndexOrThrow(_cursor, "delay_after_first_frame_ms")
            val _result: BootstrapVideoThumbnails?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpLinear: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfLinear)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfLinear)
                }
                _tmpLinear = _tmp?.let { it != 0 }
                val _tmpNoLinear: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfNoLinear)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfNoLinear)
                }
                _tmpNoLinear = _tmp_1?.let { it != 0 }
                // delay_after_first_frame_ms is read with getLong here, matching the Long?
                // property of this entity.
                val _tmpDelayAfterFirstFrameMs: Long?
                if (_cursor.isNull(_cursorIndexOfDelayAfterFirstFrameMs)) {
                    _tmpDelayAfterFirstFrameMs = null
                } else {
                    _tmpDelayAfterFirstFrameMs = _cursor.getLong(_cursorIndexOfDelayAfterFirstFrameMs)
                }
                _result = BootstrapVideoThumbnails(_tmpId,_tmpLinear,_tmpNoLinear,_tmpDelayAfterFirstFrameMs)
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
     * Returns the first multi camera row, or null on an empty table.
     */
    public override fun getBootstrapMultiCamera(): BootstrapMultiCamera? {
        val _sql: String = "select * from bootstrap_multi_camera"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfLinear: Int = getColumnIndexOrThrow(_cursor, "linear")
            val _cursorIndexOfNoLinear: Int = getColumnIndexOrThrow(_cursor, "no_linear")
            val _cursorIndexOfDelayAfterFirstFrame: Int = getColumnIndexOrThrow(_cursor, "delay_after_first_frame_nanos")
            val _cursorIndexOfCloseExperienceAfter: Int = getColumnIndexOrThrow(_cursor, "close_experience_after_ms")
            val _result: BootstrapMultiCamera?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                // linear and no_linear are read with getInt and no isNull check, because the
                // entity fields are non-null and the adapter always writes 1 or 0 to them.
                val _tmpLinear: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfLinear)
                _tmpLinear = _tmp != 0
                val _tmpNoLinear: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfNoLinear)
                _tmpNoLinear = _tmp_1 != 0
                // Both durations come back through fromLongToDurationOrNull, so a NULL column
                // gives a null Duration.
                val _tmpDelayAfterFirstFrame: Duration?
                val _tmp_2: Long?
                if (_cursor.isNull(_cursorIndexOfDelayAfterFirstFrame)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDelayAfterFirstFrame)
                }
                _tmpDelayAfterFirstFrame = DurationConverter.fromLongToDurationOrNull(_tmp_2)
                val _tmpCloseExperienceAfter: Duration?
                val _tmp_3: Long?
                if (_cursor.isNull(_cursorIndexOfCloseExperienceAfter)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfCloseExperienceAfter)
                }
                _tmpCloseExperienceAfter = DurationConverter.fromLongToDurationOrNull(_tmp_3)
                _result = BootstrapMultiCamera(_tmpId,_tmpLinear,_tmpNoLinear,_tmpDelayAfterFirstFrame,_tmpCloseExperienceAfter)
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
     * Returns the first nba row, or null on an empty table. The three flags are read as non-null
     * and the delay through DurationConverter.
     */
    public override fun getBootstrapNba(): BootstrapNba? {
        val _sql: String = "select * from bootstrap_nba"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfLinear: Int = getColumnIndexOrThrow(_cursor, "linear")
            val _cursorIndexOfNoLinear: Int = getColumnIndexOrThrow(_cursor, "no_linear")
            val _cursorIndexOfDisplayNbaMoment: Int = getColumnIndexOrThrow(_cursor, "display_nba_moment")
            val _cursorIndexOfDelayAfterFirstFrame: Int = getColumnIndexOrThrow(_cursor, "delay_after_first_frame_nanos")
            val _result: BootstrapNba?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpLinear: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfLinear)
                _tmpLinear = _tmp != 0
                val _tmpNoLinear: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfNoLinear)
                _tmpNoLinear = _tmp_1 != 0
                // display_nba_moment is a non-null flag like linear and no_linear, so any non-zero
                // value is true.
                val _tmpDisplayNbaMoment: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayNbaMoment)
                _tmpDisplayNbaMoment = _tmp_2 != 0
                val _tmpDelayAfterFirstFrame: Duration?
                val _tmp_3: Long?
                if (_cursor.isNull(_cursorIndexOfDelayAfterFirstFrame)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDelayAfterFirstFrame)
                }
                _tmpDelayAfterFirstFrame = DurationConverter.fromLongToDurationOrNull(_tmp_3)
                _result = BootstrapNba(_tmpId,_tmpLinear,_tmpNoLinear,_tmpDisplayNbaMoment,_tmpDelayAfterFirstFrame)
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
     * Returns the url of the first mage row, or null when the table is empty or the column is
     * NULL.
     */
    public override fun getMageUrl(): String? {
        val _sql: String = "select url from bootstrap_mage"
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
     * Reads bookmarks from bootstrap_search, not from the menu items. It returns false when there
     * is no search row and otherwise true for any non-zero value.
     */
    public override fun getShouldShowBookmarkSearch(): Boolean {
        val _sql: String = "select bookmarks from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Boolean
            if (_cursor.moveToFirst()) {
                val _tmp: Int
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
     * Reads price_tag from bootstrap_search and returns false when the table is empty.
     */
    public override fun getShouldShowPriceTagSearch(): Boolean {
        val _sql: String = "select price_tag from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Boolean
            if (_cursor.moveToFirst()) {
                val _tmp: Int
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
     * Reads display_title from bootstrap_search; isDisplayTitle is the per-menu-item variant. It
     * returns false when the table is empty.
     */
    public override fun getShouldShowTitle(): Boolean {
        val _sql: String = "select display_title from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Boolean
            if (_cursor.moveToFirst()) {
                val _tmp: Int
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
     * Returns minimum_chars from the first search row, or 0 when bootstrap_search is empty.
     */
    public override fun getMinimumChars(): Int {
        val _sql: String = "select minimum_chars from bootstrap_search"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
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
     * Returns the first search row's no_results_title, or null when there is no row or the column
     * is NULL.
     */
    public override fun getSearchNoResultsTitle(): String? {
        val _sql: String = "select no_results_title from bootstrap_search"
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
     * Returns the first search row's no_results_message, or null when there is no row or the
     * column is NULL.
     */
    public override fun getSearchNoResultsMessage(): String? {
        val _sql: String = "select no_results_message from bootstrap_search"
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
     * Returns the first search row's url, or null when there is no row or the column is NULL.
     */
    public override fun getSearchUrl(): String? {
        val _sql: String = "select url from bootstrap_search"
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
     * Reads aes_path_transformation_find from the first streaming row; this is the same value
     * getBootstrapStreaming exposes as aesPathTransformationFind.
     */
    public override fun getStreamingAesPathTransformationFind(): String? {
        val _sql: String = "select bootstrap_streaming.aes_path_transformation_find from bootstrap_streaming"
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
     * Reads the replace string from the first streaming row in a query of its own, separate from
     * the find string.
     */
    public override fun getStreamingAesPathTransformationReplace(): String? {
        val _sql: String = "select bootstrap_streaming.aes_path_transformation_replace from bootstrap_streaming"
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
     * Room calls getRequiredConverters to learn which converter instances this DAO needs. The
     * empty list means none have to be supplied, because every converter used above is called
     * directly by its name.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
