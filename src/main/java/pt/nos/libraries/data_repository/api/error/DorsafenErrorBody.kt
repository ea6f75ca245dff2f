/*
 * Maps an error response body through Gson. It implements Serializable, and errorCode is its only
 * non-nullable field.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DorsafenErrorBody(
    @SerializedName("status")
    var status: String?,
    @SerializedName("code")
    var httpCode: String?,
    @SerializedName("errorCode")
    var errorCode: String = "",
    @SerializedName("message")
    var message: String?,
) : Serializable {
    /**
     * This no-argument constructor sets every field to an empty string except httpCode, which
     * becomes "-1".
     */
    constructor() : this("", "-1", "", "")
}
