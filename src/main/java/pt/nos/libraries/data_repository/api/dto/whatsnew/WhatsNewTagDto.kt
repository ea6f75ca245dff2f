package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * color is kept as a raw String, with no format check here.
 */
data class WhatsNewTagDto(
    @b_2("Text")
    val text: String?,
    @b_2("Color")
    val color: String?,
)
