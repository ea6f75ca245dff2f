/*
 * Describes one image profile from bootstrap JSON: an asset type, a regular and a large
 * identifier, a name, a format and pixel dimensions.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.ImageAssetType

/**
 * Every property is nullable, so callers must handle absent keys.
 */
data class MageProfileDto(
    @SerializedName("type")
    val type: ImageAssetType?,

    @SerializedName("id")
    val profileId: String?,

    @SerializedName("id.large")
    val profileIdLarge: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("format")
    val format: String?,

    @SerializedName("width")
    val width: Int?,

    @SerializedName("height")
    val height: Int?
)
