/*
 * Room entity for the bootstrap_root table, holding app identity, bootstrap version, app-state
 * update settings and an expiry time; every column but the key may be null.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The _id key has no default and no autoGenerate, so each caller must supply it.
 */
@Entity(tableName = "bootstrap_root")
data class BootstrapRoot (
    @PrimaryKey val _id: Long,
    val appClientId: String?,
    val appName: String?,
    val bootstrapVersion: String?,
    val appStateBuildVersion: Int?,
    val appStateStoreId: String?,
    val appStateUpdateRequired: Boolean?,
    val appStateUpdateNotificationRecurrence: Int?,
    val expireTime: Long?,
    val xCoreAppVersion: Int?
)
