/*
 * Holds a current code and a new code under the Gson keys Code and NewCode, and is
 * Java-Serializable.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilePinUpdateDto(
    @SerializedName("Code") val code: String?,
    @SerializedName("NewCode") val newCode: String?,
) : Serializable
