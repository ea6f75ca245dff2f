package pt.nos.libraries.data_repository.api.dto.profile

import mc.b_2
import java.io.Serializable

/**
 * Either field may be null. Java serialization works because both fields are String; a
 * non-serializable field type would break it.
 */
data class ProfileUpdateDto(
    @b_2("Nickname") val nickname: String?,
    @b_2("AvatarId") val avatarId: String?,
) : Serializable
