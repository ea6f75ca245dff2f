package pt.nos.libraries.data_repository.api.dto.profile

import java.io.Serializable

import mc.b_2

/**
 * All four fields are nullable, so an instance can be built with any of them left null.
 */
data class ProfileCreate(
    @b_2("Nickname")
    val nickname: String?,
    @b_2("Type")
    val type: Int?,
    @b_2("AvatarId")
    val avatarId: String?,
    @b_2("Pin")
    val pin: String?
) : Serializable
