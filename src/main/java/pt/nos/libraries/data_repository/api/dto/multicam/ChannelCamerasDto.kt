/*
 * Groups a node item's type, title and CameraDto list, as Gson reads them from JSON.
 */
package pt.nos.libraries.data_repository.api.dto.multicam

import com.google.gson.annotations.SerializedName

/**
 * Only nodeItemId is var, and only cameras has a non-null type.
 */
data class ChannelCamerasDto(
    @SerializedName(value = "NodeItemId")
    var nodeItemId: String?,
    @SerializedName(value = "Type")
    val type: Int?,
    @SerializedName(value = "Title")
    val title: String?,
    @SerializedName(value = "Cameras")
    val cameras: List<CameraDto>,
)
