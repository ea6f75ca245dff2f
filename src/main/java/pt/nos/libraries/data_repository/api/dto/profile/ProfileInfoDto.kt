/*
 * Holds a service account's profile list and which profile is active.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import com.google.gson.annotations.SerializedName

data class ProfileInfoDto(
    @SerializedName("ServiceAccount") val serviceAccount: String?,
    @SerializedName("ProfileList") val profileList: List<ProfileDto>?,
    @SerializedName("ActiveProfileId") val activeProfileId: String?,
) {
    /**
     * Returns the first listed profile whose profileId equals activeProfileId. If activeProfileId
     * is null, it matches a profile with a null id.
     */
    val activeProfile: ProfileDto? get() = profileList?.firstOrNull { it.profileId == activeProfileId }
}
