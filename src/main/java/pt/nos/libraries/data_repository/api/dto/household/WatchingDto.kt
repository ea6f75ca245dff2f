package pt.nos.libraries.data_repository.api.dto.household

import mc.JsonName

/**
 * isWatchingPreview is the only non-null field and is false when not passed to the constructor.
 * offeringId is typed Any?, so its type must be checked before use.
 */
data class WatchingDto(
    @field:JsonName("ServiceId")
    val serviceId: String?,
    @field:JsonName("NodeItemId")
    val nodeItemId: String?,
    @field:JsonName("ContentId")
    val contentId: String?,
    @field:JsonName("ContentType")
    val contentType: Long?,
    @field:JsonName("AssetId")
    val assetId: String?,
    @field:JsonName("PreviewAssetId")
    val previewAssetId: String?,
    @field:JsonName("OfferingId")
    val offeringId: Any?,
    @field:JsonName("IsWatchingPreview")
    val isWatchingPreview: Boolean = false
)
