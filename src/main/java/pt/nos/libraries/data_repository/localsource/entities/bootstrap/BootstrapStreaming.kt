/*
 * Defines a Room table row holding streaming settings: DRM license and session URLs, an AES key
 * override URL with a find and replace pair for paths, Chromecast settings, player buffer values
 * and a group of wt-prefixed options. Every column except the key is nullable, so a row can be
 * stored with any subset of these settings missing.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bootstrap_streaming")
data class BootstrapStreaming(
    @PrimaryKey(autoGenerate = false) val _id: Long,
    @ColumnInfo(name = "drm_merchant") val drmTodayMerchant: String?,
    @ColumnInfo(name = "drm_url") val drmTodayLicenseServerUrl: String?,
    @ColumnInfo(name = "drm_dorsafen_url") val dorsafenLicenseServerUrl: String?,
    @ColumnInfo(name = "drm_dorsafen_renew") val dorsafenLicenseServerRenewUrl: String?,
    @ColumnInfo(name = "drm_dorsafen_session_manager_url") val dorsafenSessionManagerUrl: String?,
    @ColumnInfo(name = "aes_key_override_url") val aesKeyOverrideUrl: String?,
    @ColumnInfo(name = "aes_transform_from") val aesPathTransformationFind: String?,
    @ColumnInfo(name = "aes_transform_to") val aesPathTransformationReplace: String?,
    @ColumnInfo(name = "chromecast_application_id") val chromecastApplicationId: String?,
    @ColumnInfo(name = "chromecast_merchant") val chromecastMerchant: String?,
    @ColumnInfo(name = "chromecast_env") val chromecastEnvironment: String?,
    @ColumnInfo(name = "chromecast_live_duration") val chromecastLiveDuration: Long?,
    @ColumnInfo(name = "player_liveresidualbuffer") val playerLiveResidualBuffer: Long?,
    @ColumnInfo(name = "player_triggerbuffergood") val playerTriggerBufferGood: Long?,

    @ColumnInfo(name = "wt_format") val format: String?,
    @ColumnInfo(name = "wt_url") val wtUrl: String?,
    @ColumnInfo(name = "wt_linear") val wtLinear: Boolean?,
    @ColumnInfo(name = "wt_no_linear") val wtNoLinear: Boolean?,
    @ColumnInfo(name = "wt_section_deeplink") val wtSectionDeeplink: String?,
    @ColumnInfo(name = "wt_dash_live_offset") val dashLiveOffset: Long?,
    @ColumnInfo(name = "wt_live_offset") val wtLiveOffset: Long?,

    @ColumnInfo(name = "wt_adaptive_stream") val wtAdaptiveStream: Boolean?,
    @ColumnInfo(name = "wt_dynacast") val wtDynacast: Boolean?,
    @ColumnInfo(name = "wt_simulcast") val wtSimulcast: Boolean?,
    @ColumnInfo(name = "wt_announce_interval") val wtAnnounceInterval: Long?,
    @ColumnInfo(name = "wt_sync_tolerance") val wtSyncTolerance: Long?
)
