package pt.nos.libraries.data_repository.api.dto.profile

import mc.b_2

data class ProfileInfoDto(
    @b_2("ServiceAccount") val serviceAccount: String?,
    @b_2("ProfileList") val profileList: List<ProfileDto>?,
    @b_2("ActiveProfileId") val activeProfileId: String?,
) {
    /**
     * Returns the first match, so duplicate ids resolve to the earliest. Returns null if the list
     * is null or nothing matches, but a null activeProfileId matches a profile whose profileId is
     * null.
     */
    val activeProfile: ProfileDto? get() = profileList?.firstOrNull { it.profileId == activeProfileId }
}
