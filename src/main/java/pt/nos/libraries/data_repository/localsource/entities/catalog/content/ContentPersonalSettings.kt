/*
 * Stores per-content personal settings as a Room table row: flags for lock, subscription,
 * wishlist, likes, recording state and playback, plus a bookmark, date strings and disclaimers. It
 * implements Serializable, so serializing an instance fails unless a non-null disclaimers value is
 * serializable too.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Because _id defaults to 0, Room generates the key on insert. Every other field is nullable, so
 * absent values are stored as NULL. lastBookmark is the only var, so it can be updated in place
 * without copying the row.
 */
@Entity(tableName = "content_personal_settings")
data class ContentPersonalSettings(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val isLocked: Boolean?,
    val isSubscribed: Boolean?,
    val isWishListed: Boolean?,
    val isLiked: Boolean?,
    val isDisliked: Boolean?,
    val isFavourite: Boolean?,
    val isRecordingProtected: Boolean?,
    val isRecordingCompleted: Boolean?,
    val isRecordingFailed: Boolean?,
    val isRecordingPlanned: Boolean?,
    val isTimewarpEnabled: Boolean?,
    val isLiveStartOverEnabled: Boolean?,
    val isNpvrEnabled: Boolean?,
    var lastBookmark: Long?,
    val isSeen: Boolean?,
    val purchasedDate: String?,
    val expirationDate: String?,
    val renewalDate: String?,
    val neverExpires: Boolean?,
    val isPlaybackEnabled: Boolean?,
    val playbackDisclaimer: String?,
    val disclaimers: ContentDisclaimers?
) : Serializable
