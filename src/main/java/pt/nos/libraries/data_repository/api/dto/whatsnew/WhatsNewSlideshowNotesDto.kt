package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * order may be null, so any sort by it must handle null.
 */
data class WhatsNewSlideshowNotesDto(
    @b_2("Title")
    val title: String?,
    @b_2("Description")
    val description: String?,
    @b_2("Order")
    val order: Int?,
    @b_2("Poster")
    val poster: WhatsNewPosterDto?,
    @b_2("Tag")
    val tag: WhatsNewTagDto?,
)
