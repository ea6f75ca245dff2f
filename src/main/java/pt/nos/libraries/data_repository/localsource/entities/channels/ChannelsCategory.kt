package pt.nos.libraries.data_repository.localsource.entities.channels

import java.io.Serializable

import pt.nos.libraries.data_repository.enums.ChannelCategoryType

/**
 * channels may be reassigned or null; position defaults to 0 but also accepts null.
 */
data class ChannelsCategory(
    val _id: Long = 0,
    val categoryId: String,
    val name: String?,
    var channels: List<String>?,
    val appContext: String? = null,
    val type: ChannelCategoryType?,
    val position: Int? = 0
): Serializable {}
