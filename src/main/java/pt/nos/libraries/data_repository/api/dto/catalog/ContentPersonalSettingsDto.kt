/*
 * Holds per-content personal flags, a bookmark, purchase and expiry dates and playback details,
 * filled by Gson from a JSON payload. Each property is bound to its PascalCase key through
 * @SerializedName. The class has no logic: values pass through unchanged, dates stay as raw
 * strings, and the Disclaimers key fills a nested ContentDisclaimersDto.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the JSON comes through as
 * null. Callers must handle null rather than read it as false or zero. The IsWishlisted key maps
 * to isWishListed even though the letter case differs.
 */
data class ContentPersonalSettingsDto(
    @SerializedName("IsLocked")
    val isLocked: Boolean?,
    @SerializedName("IsSubscribed")
    val isSubscribed: Boolean?,
    @SerializedName("IsWishlisted")
    val isWishListed: Boolean?,
    @SerializedName("IsLiked")
    val isLiked: Boolean?,
    @SerializedName("IsDisliked")
    val isDisliked: Boolean?,
    @SerializedName("IsFavourite")
    val isFavourite: Boolean?,
    @SerializedName("IsRecordingProtected")
    val isRecordingProtected: Boolean?,
    @SerializedName("IsRecordingCompleted")
    val isRecordingCompleted: Boolean?,
    @SerializedName("IsRecordingFailed")
    val isRecordingFailed: Boolean?,
    @SerializedName("IsRecordingPlanned")
    val isRecordingPlanned: Boolean?,
    @SerializedName("IsTimewarpEnabled")
    val isTimewarpEnabled: Boolean?,
    @SerializedName("IsLiveStartOverEnabled")
    val isLiveStartOverEnabled: Boolean?,
    @SerializedName("IsNpvrEnabled")
    val isNpvrEnabled: Boolean?,
    @SerializedName("LastBookmark")
    val lastBookmark: Long?,
    @SerializedName("IsSeen")
    val isSeen: Boolean?,
    @SerializedName("PurchasedDate")
    val purchasedDate: String?,
    @SerializedName("ExpirationDate")
    val expirationDate: String?,
    @SerializedName("RenewalDate")
    val renewalDate: String?,
    @SerializedName("NeverExpires")
    val neverExpires: Boolean?,
    @SerializedName("IsPlaybackEnabled")
    val isPlaybackEnabled: Boolean?,
    @SerializedName("PlaybackDisclaimer")
    val playbackDisclaimer: String?,
    @SerializedName("Disclaimers")
    val disclaimers: ContentDisclaimersDto?
)
