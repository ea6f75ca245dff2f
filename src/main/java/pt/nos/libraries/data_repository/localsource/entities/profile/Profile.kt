/*
 * Room entity for the profile table; only type, avatar, nickname and pin are var, so they can
 * change in place.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Avatar and the two List<String> columns are not built-in Room column types, so storing them
 * relies on a registered type converter.
 */
@Entity(tableName = "profile")
data class Profile (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val profileId: String?,
    var type: Int?,
    var avatar: Avatar?,
    var nickname: String?,
    var pin: String?,
    val birthDate: String?,
    val favouriteChannels: List<String>?,
    val isMigrated: Boolean?,
    val lockedChannels: List<String>?,
    val userId: String?,
    val contentRatingLimit: Int?,
    val ftu: Boolean?
): Serializable
