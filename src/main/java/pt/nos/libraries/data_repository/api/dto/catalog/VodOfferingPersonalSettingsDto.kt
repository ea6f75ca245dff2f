package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the PascalCase key the field is read from. LastBookmark is the only field
 * declared non-nullable; every other setting may be null.
 */
data class VodOfferingPersonalSettingsDto(
    @field:SerializedName("IsSubscribed") val isSubscribed: Boolean?,
    @field:SerializedName("LastBookmark") val lastBookmark: Long,
    @field:SerializedName("IsSeen") val isSeen: Boolean?,
    @field:SerializedName("PurchasedDate") val purchasedDate: String?,
    @field:SerializedName("ExpirationDate") val expirationDate: String?,
    @field:SerializedName("RenewalDate") val renewalDate: String?,
    @field:SerializedName("NeverExpires") val neverExpires: Boolean?,
    @field:SerializedName("IsPlaybackAllowed") val isPlaybackAllowed: Boolean?,
    @field:SerializedName("PlaybackDisclaimer") val playbackDisclaimer: String?
)
