/*
 * Describes one channel category received as JSON: its id, name, the strings listed under Channels
 * and its category type.
 */
package pt.nos.libraries.data_repository.api.dto.channels

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.enums.ChannelCategoryType

data class ChannelsCategoryDto(
    @SerializedName(value = "CategoryId") val categoryId: String?,
    @SerializedName(value = "Name") val name: String?,
    @SerializedName(value = "Channels") val channels: List<String>?,
    @SerializedName(value = "Type") val type: ChannelCategoryType?
)
