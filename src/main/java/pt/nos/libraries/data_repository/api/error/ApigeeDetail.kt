/*
 * Innermost level of the Apigee error JSON, holding the lowercase errorcode key.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName

data class ApigeeDetail(
    @SerializedName("errorcode")
    var errorCode: String?,
)
