/*
 * Pairs an avatar id with its ImageAssetDto; Gson leaves either field null when its JSON key is
 * absent.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

data class AvatarDto(
    @SerializedName("AvatarId")
    val avatarId: String?,
    @SerializedName("Image")
    val image: ImageAssetDto?
)
