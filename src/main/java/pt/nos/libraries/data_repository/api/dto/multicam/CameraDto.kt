package pt.nos.libraries.data_repository.api.dto.multicam

import mc.b_2
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * All properties are var. Data-class equals and hashCode follow the current values, so mutating an
 * instance changes its equality.
 */
data class CameraDto(
    @b_2(value = "AssetId")
    var assetId: String?,
    @b_2(value = "IsLiveBroadcast")
    var isLiveBroadcast: Boolean?,
    @b_2(value = "StreamType")
    var streamType: String?,
    @b_2(value = "Name")
    var name: String?,
    @b_2(value = "VideoPathUrl")
    var videoPathUrl: String?,
    @b_2(value = "CoverImage")
    var coverImage: ImageAssetDto?,
    @b_2(value = "IconImage")
    var iconImage: ImageAssetDto?,
    @b_2(value = "ActionImage")
    var actionImage: ImageAssetDto?,
)
