/*
 * Room entity storing the signed-in user's identifiers, display name, picture URL, profile id and
 * client IP in auth_user_info, one row per _id.
 */
package pt.nos.libraries.data_repository.localsource.entities.login

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "auth_user_info")
data class UserInfo(
    @PrimaryKey val _id: Long,
    val uid: String,
    val username: String,
    val userCA: String,
    val userSA: String,
    val userDisplayName: String,
    val userPictureUrl: String,
    val userProfileId: String,
    val clientIP: String
)
