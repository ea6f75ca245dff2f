/*
 * Room entity for one release note item, with a title, an overview, an order value and an optional
 * nested WhatsNewIcon.
 */
package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * order is nullable, so any code that sorts these notes must handle null.
 */
@Entity(tableName = "whats_new_release_notes")
data class WhatsNewReleaseNotes(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val title: String?,
    val overview: String?,
    val order: Int?,
    val icon: WhatsNewIcon?
) : Serializable
