/*
 * Gson fills these properties from the JSON keys given in each SerializedName. Every property is
 * nullable, so a key missing from the payload leaves its value null.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.ProfileType

/**
 * The Type key is read into the ProfileType enum. The channel lists and contentRatingLimit arrive
 * here exactly as the JSON sends them.
 */
data class ProfileDto(
    @SerializedName("ProfileId") val profileId: String?,
    @SerializedName("Avatar") val avatar: AvatarDto?,
    @SerializedName("Type") val type: ProfileType?,
    @SerializedName("Nickname") val nickname: String?,
    @SerializedName("Pin") val pin: String?,
    @SerializedName("BirthDate") val birthDate: String?,
    @SerializedName("FavouriteChannels") val favouriteChannels: List<String>?,
    @SerializedName("IsMigrated") val isMigrated: Boolean?,
    @SerializedName("LockedChannels") val lockedChannels: List<String>?,
    @SerializedName("UserId") val userId: String?,
    @SerializedName("ContentRatingLimit") val contentRatingLimit: Int?,
    @SerializedName("Ftu") val ftu: Boolean?,
)
