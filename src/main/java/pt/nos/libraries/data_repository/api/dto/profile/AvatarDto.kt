package pt.nos.libraries.data_repository.api.dto.profile

import mc.b_2

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * Unlike the nba types, this is not Serializable; both avatarId and image may be null.
 */
data class AvatarDto(
    @b_2("AvatarId")
    val avatarId: String?,
    @b_2("Image")
    val image: ImageAssetDto?
)
