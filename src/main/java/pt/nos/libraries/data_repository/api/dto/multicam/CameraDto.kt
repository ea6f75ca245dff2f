/*
 * Describes one camera feed of a multi-camera view as read by Gson, with its stream details and
 * three images that reuse ImageAssetDto from the channels package.
 */
package pt.nos.libraries.data_repository.api.dto.multicam

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * Properties are var, so callers can reassign them after parsing; all are nullable, and an absent
 * key yields null.
 */
data class CameraDto(
    @SerializedName(value = "AssetId")
    var assetId: String?,
    @SerializedName(value = "IsLiveBroadcast")
    var isLiveBroadcast: Boolean?,
    @SerializedName(value = "StreamType")
    var streamType: String?,
    @SerializedName(value = "Name")
    var name: String?,
    @SerializedName(value = "VideoPathUrl")
    var videoPathUrl: String?,
    @SerializedName(value = "CoverImage")
    var coverImage: ImageAssetDto?,
    @SerializedName(value = "IconImage")
    var iconImage: ImageAssetDto?,
    @SerializedName(value = "ActionImage")
    var actionImage: ImageAssetDto?,
)
