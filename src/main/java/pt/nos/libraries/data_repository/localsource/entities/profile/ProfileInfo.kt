package pt.nos.libraries.data_repository.localsource.entities.profile

/**
 * Unlike Profile, this is not Serializable. _id is 0 when omitted.
 */
data class ProfileInfo(
    val _id: Long = 0,
    val serviceAccount: String?,
    val activeProfileId: String?
)
