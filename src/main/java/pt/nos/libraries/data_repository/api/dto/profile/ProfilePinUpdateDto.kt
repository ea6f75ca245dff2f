package pt.nos.libraries.data_repository.api.dto.profile

import mc.b_2
import java.io.Serializable

/**
 * Both fields are String, so Java serialization of this class needs nothing more; a field of a
 * non-serializable type would break it.
 */
data class ProfilePinUpdateDto(
    @b_2("Code") val code: String?,
    @b_2("NewCode") val newCode: String?,
) : Serializable
