/*
 * Room entity for a What's New entry, keyed by a caller-supplied release notes id rather than a
 * generated one.
 */
package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import java.io.Serializable

/**
 * Both note lists are mutable vars that default to empty, while releaseNotesRead defaults to false
 * and, being a val, changes only through copy.
 */
@Entity(tableName = "whats_new")
data class WhatsNew(
    @PrimaryKey @ColumnInfo(name = "release_notes_id") val releaseNotesId: String,
    val releaseNotesTitle: String?,
    val releaseNotesRead: Boolean = false,
    var releaseNotes: List<WhatsNewReleaseNotes> = listOf(),
    var slideshowNotes: List<WhatsNewSlideshowNotes> = listOf()
) : Serializable
