package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * Icon DTO representing the icon of a [WhatsNewReleaseNotesDto]
 */
data class WhatsNewIconDto(
    @b_2("Type") val type: Int?,
    @b_2("Url") val url: String?
)
