package pt.nos.libraries.data_repository.api.dto.catalog

import serialization.JsonName

/**
 * Each JsonName gives the PascalCase key the field is read from. LastBookmark is the only field
 * declared non-nullable; every other setting may be null.
 */
data class VodOfferingPersonalSettingsDto(
    @field:JsonName("IsSubscribed") val isSubscribed: Boolean?,
    @field:JsonName("LastBookmark") val lastBookmark: Long,
    @field:JsonName("IsSeen") val isSeen: Boolean?,
    @field:JsonName("PurchasedDate") val purchasedDate: String?,
    @field:JsonName("ExpirationDate") val expirationDate: String?,
    @field:JsonName("RenewalDate") val renewalDate: String?,
    @field:JsonName("NeverExpires") val neverExpires: Boolean?,
    @field:JsonName("IsPlaybackAllowed") val isPlaybackAllowed: Boolean?,
    @field:JsonName("PlaybackDisclaimer") val playbackDisclaimer: String?
)
