package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * Release Notes DTO representing a single release note in the [WhatsNewDto] list
 */
data class WhatsNewReleaseNotesDto(
    @b_2("Title") val title: String?,
    @b_2("Overview") val overview: String?,
    @b_2("Order") val order: Int?,
    @b_2("Icon") val icon: WhatsNewIconDto?
)
