package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonName
import pt.nos.libraries.data_repository.enums.ImageAssetType

/**
 * Every field is nullable, so any of them may be absent. Keys are literal dotted names, e.g.
 * "id.large" maps to profileIdLarge.
 */
data class MageProfileDto(
    @JsonName("type")
    val type: ImageAssetType?,

    @JsonName("id")
    val profileId: String?,

    @JsonName("id.large")
    val profileIdLarge: String?,

    @JsonName("name")
    val name: String?,

    @JsonName("format")
    val format: String?,

    @JsonName("width")
    val width: Int?,

    @JsonName("height")
    val height: Int?
)
