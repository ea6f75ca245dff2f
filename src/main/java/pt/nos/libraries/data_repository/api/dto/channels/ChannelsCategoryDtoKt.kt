/*
 * Converts lists of received category DTOs into ChannelsCategory entities, keeping list order as
 * the position and tagging each with an optional context.
 */
@file:JvmName("ChannelsCategoryDtoKt")

package pt.nos.libraries.data_repository.api.dto.channels

import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory

/**
 * A null categoryId becomes an empty string and a null type becomes UNDEFINED; for example, the
 * third DTO gets position 2 and appContext equal to category, which defaults to null.
 */
fun List<ChannelsCategoryDto>.toChannelsCategoryEntity(category: String? = null) =
    mapIndexed { index, dto ->
        ChannelsCategory(
            categoryId = dto.categoryId ?: "",
            name = dto.name,
            channels = dto.channels,
            appContext = category,
            type = dto.type ?: ChannelCategoryType.UNDEFINED,
            position = index
        )
    }
