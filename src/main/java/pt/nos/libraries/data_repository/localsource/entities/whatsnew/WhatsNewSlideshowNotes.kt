/*
 * Room entity for one slideshow slide, holding a title, a description, an order, a WhatsNewPoster
 * and an optional WhatsNewTag.
 */
package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The primary constructor takes nullable fields and defaults tag to null, while the secondary one
 * requires a non-null title, description, order and poster and passes them on with tag set to
 * null.
 */
@Entity(tableName = "whats_new_slideshow_notes")
data class WhatsNewSlideshowNotes(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val title: String?,
    val description: String?,
    val order: Int?,
    val poster: WhatsNewPoster?,
    val tag: WhatsNewTag? = null
) : Serializable {

    // Builds a slideshow note without a tag
    constructor(
        _id: Long = 0,
        title: String,
        description: String,
        order: Int,
        poster: WhatsNewPoster
    ) : this(_id, title, description, order as Int?, poster, null)
}
