/*
 * Room entity keeping one row of per-channel user flags and a playback disclaimer; each flag is
 * nullable, so an unknown value stays apart from false.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Leaving _id at 0 lets Room generate the key on insert; only isSubscribed and isFavourite can be
 * changed in place.
 */
@Entity(tableName = "channel_personal_settings")
data class ChannelPersonalSettings (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val isLocked: Boolean?,
    var isSubscribed: Boolean?,
    var isFavourite: Boolean?,
    val isTimewarpEnabled: Boolean?,
    val isLiveStartOverEnabled: Boolean?,
    val isNpvrEnabled: Boolean?,
    val isPlaybackEnabled: Boolean?,
    val playbackDisclaimer: String?
): Serializable
