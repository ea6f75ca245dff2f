/*
 * Room entity storing one row per Leanback home screen channel, with two refresh intervals in
 * seconds split by whether the channel is browsable.
 */
package pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "leanback_home_screen_channel")
data class LeanbackHomeScreenChannel(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val channelId: String?,
    val displayName: String?,
    val description: String?,
    val appLinkIntentUri: String?,
    val logoUri: String?,
    val programsUrl: String?,
    val refreshRateBrowsableInSeconds: Long?,
    val refreshRateNonBrowsableInSeconds: Long?,
    val livePrograms: Boolean?,
    val isDefault: Boolean?
)
