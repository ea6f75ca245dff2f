/*
 * Room entity for the current_profile table, storing one profile's identity, avatar, PIN, channel
 * lists and rating limit; every field except _id is nullable.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room has no built-in column type for the Avatar and List<String> fields, so they can only be
 * stored through type converters.
 */
@Entity(tableName = "current_profile")
data class CurrentProfile (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0L,
    val profileId: String?,
    val type: Int?,
    val avatar: Avatar?,
    val nickname: String?,
    val pin: String?,
    val birthDate: String?,
    val favouriteChannels: List<String>?,
    val isMigrated: Boolean?,
    val lockedChannels: List<String>?,
    val userId: String?,
    val contentRatingLimit: Int?,
    val ftu: Boolean?,
) : Serializable
