/*
 * Holds a nickname and an avatar id under the Gson keys Nickname and AvatarId, and is
 * Java-Serializable.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileUpdateDto(
    @SerializedName("Nickname") val nickname: String?,
    @SerializedName("AvatarId") val avatarId: String?,
) : Serializable
