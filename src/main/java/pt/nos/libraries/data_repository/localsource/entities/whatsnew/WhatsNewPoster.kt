package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import java.io.Serializable
import pt.nos.libraries.data_repository.enums.ImageAssetType

/**
 * Nested inside WhatsNewSlideshowNotes; both type and url may be null, and it must stay
 * Serializable.
 */
data class WhatsNewPoster(
    val _id: Long = 0,
    val type: ImageAssetType?,
    val url: String?
) : Serializable
