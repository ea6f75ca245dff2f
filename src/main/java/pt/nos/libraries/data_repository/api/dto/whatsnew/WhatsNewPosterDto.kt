package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * Poster DTO representing a single poster
 */
data class WhatsNewPosterDto(
    @b_2("Type") val type: Int?,
    @b_2("Url") val url: String?
)
