/*
 * Room entity for a What's New icon, holding an integer type code and an image url, both nullable.
 */
package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "whats_new_icon")
data class WhatsNewIcon(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val type: Int?,
    val url: String?
) : Serializable
