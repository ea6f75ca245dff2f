/*
 * Describes the content being watched, parsed by Gson from the nested "Watching" object of a sync
 * reply.
 */
package pt.nos.libraries.data_repository.api.dto.household

import com.google.gson.annotations.SerializedName

/**
 * offeringId is typed Any?, so Gson fills it with whatever JSON value arrives; isWatchingPreview
 * is the only field given a default.
 */
data class WatchingDto(
    @field:SerializedName("ServiceId")
    val serviceId: String?,
    @field:SerializedName("NodeItemId")
    val nodeItemId: String?,
    @field:SerializedName("ContentId")
    val contentId: String?,
    @field:SerializedName("ContentType")
    val contentType: Long?,
    @field:SerializedName("AssetId")
    val assetId: String?,
    @field:SerializedName("PreviewAssetId")
    val previewAssetId: String?,
    @field:SerializedName("OfferingId")
    val offeringId: Any?,
    @field:SerializedName("IsWatchingPreview")
    val isWatchingPreview: Boolean = false
)
