package pt.nos.libraries.data_repository.api.dto.multicam

import mc.b_2

/**
 * cameras is the only non-nullable property. Only nodeItemId can be reassigned after construction.
 */
data class ChannelCamerasDto(
    @b_2(value = "NodeItemId")
    var nodeItemId: String?,
    @b_2(value = "Type")
    val type: Int?,
    @b_2(value = "Title")
    val title: String?,
    @b_2(value = "Cameras")
    val cameras: List<CameraDto>,
)
