/*
 * Holds per-offering user state as a Room row in vod_offering_personal_settings: subscription,
 * seen flag, bookmark, purchase dates, playback permission.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Only lastBookmark is non-nullable, so every row must supply it.
 */
@Entity(tableName = "vod_offering_personal_settings")
data class VodOfferingPersonalSettings(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val isSubscribed: Boolean?,
    val lastBookmark: Long,
    val isSeen: Boolean?,
    val purchasedDate: String?,
    val expirationDate: String?,
    val renewalDate: String?,
    val neverExpires: Boolean?,
    val isPlaybackAllowed: Boolean?,
    val playbackDisclaimer: String?,
): Serializable
