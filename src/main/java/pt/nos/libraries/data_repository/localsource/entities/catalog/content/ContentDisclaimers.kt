/*
 * Room row holding a content item's playback, product and expiration disclaimer texts, each
 * nullable; it is Serializable.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Leaving _id at its default 0 lets Room generate the key on insert.
 */
@Entity(tableName = "content_disclaimers")
data class ContentDisclaimers(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val playback: String?,

    val product: String?,

    val expiration: String?
): Serializable
