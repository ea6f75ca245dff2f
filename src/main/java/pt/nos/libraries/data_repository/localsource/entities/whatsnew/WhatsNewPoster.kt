/*
 * Room entity for a What's New poster image, holding its url and a type from the ImageAssetType
 * enum instead of a raw integer.
 */
package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.enums.ImageAssetType

@Entity(tableName = "whats_new_poster")
data class WhatsNewPoster(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val type: ImageAssetType?,
    val url: String?
) : Serializable
