package pt.nos.libraries.data_repository.api.dto.profile

import mc.b_2
import pt.nos.libraries.data_repository.enums.ProfileType

/**
 * Every field is nullable, so callers must handle any of them being absent. Unlike the update
 * DTOs, this class does not implement java.io.Serializable.
 */
data class ProfileDto(
    @b_2("ProfileId") val profileId: String?,
    @b_2("Avatar") val avatar: AvatarDto?,
    @b_2("Type") val type: ProfileType?,
    @b_2("Nickname") val nickname: String?,
    @b_2("Pin") val pin: String?,
    @b_2("BirthDate") val birthDate: String?,
    @b_2("FavouriteChannels") val favouriteChannels: List<String>?,
    @b_2("IsMigrated") val isMigrated: Boolean?,
    @b_2("LockedChannels") val lockedChannels: List<String>?,
    @b_2("UserId") val userId: String?,
    @b_2("ContentRatingLimit") val contentRatingLimit: Int?,
    @b_2("Ftu") val ftu: Boolean?,
)
