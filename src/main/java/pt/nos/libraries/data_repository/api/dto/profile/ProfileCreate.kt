/*
 * Gson maps nickname, type, avatar id and PIN onto capitalised JSON keys; every field is nullable,
 * and Serializable permits Java serialization.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProfileCreate(
    @SerializedName("Nickname")
    val nickname: String?,
    @SerializedName("Type")
    val type: Int?,
    @SerializedName("AvatarId")
    val avatarId: String?,
    @SerializedName("Pin")
    val pin: String?
) : Serializable
