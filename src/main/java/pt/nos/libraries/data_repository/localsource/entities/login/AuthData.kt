/*
 * Room row in auth_data pairing an access token with its refresh token, keyed by _id.
 */
package pt.nos.libraries.data_repository.localsource.entities.login

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "auth_data")
data class AuthData(
    @PrimaryKey val _id: Long,
    val accessToken: String,
    val refreshToken: String
)
