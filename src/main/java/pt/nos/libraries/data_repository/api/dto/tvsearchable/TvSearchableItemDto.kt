/*
 * Gson model that maps PascalCase JSON keys, from ItemId to SortOrder, onto nullable properties,
 * so any missing key arrives as null.
 */
package pt.nos.libraries.data_repository.api.dto.tvsearchable

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * Only itemId, title and description are var, so they can be reassigned after parsing.
 */
data class TvSearchableItemDto(
    @SerializedName("ItemId")
    var itemId: String?,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("Description")
    var description: String?,
    @SerializedName("Image")
    val image: ImageAssetDto?,
    @SerializedName("ProductionYear")
    val productionYear: String?,
    @SerializedName("Duration")
    val duration: Long?,
    @SerializedName("SortOrder")
    val sortOrder: Int?,
)
