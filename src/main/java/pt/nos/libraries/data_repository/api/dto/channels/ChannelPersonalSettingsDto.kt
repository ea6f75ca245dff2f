/*
 * Holds a channel's per-user flags and playback disclaimer as read from JSON by Gson; each
 * SerializedName maps a capitalised JSON key onto its property.
 */
package pt.nos.libraries.data_repository.api.dto.channels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON is left null.
 */
data class ChannelPersonalSettingsDto(
    @SerializedName("IsLocked") val isLocked: Boolean?,
    @SerializedName("IsSubscribed") val isSubscribed: Boolean?,
    @SerializedName("IsFavourite") val isFavourite: Boolean?,
    @SerializedName("IsTimewarpEnabled") val isTimewarpEnabled: Boolean?,
    @SerializedName("IsLiveStartOverEnabled") val isLiveStartOverEnabled: Boolean?,
    @SerializedName("IsNpvrEnabled") val isNpvrEnabled: Boolean?,
    @SerializedName("IsPlaybackEnabled") val isPlaybackEnabled: Boolean?,
    @SerializedName("PlaybackDisclaimer") val playbackDisclaimer: String?
)
