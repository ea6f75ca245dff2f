/*
 * Middle level of the Apigee error JSON, pairing the faultstring message with the nested detail
 * object.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName

data class ApigeeFault(
    @SerializedName("detail")
    var detail: ApigeeDetail?,
    @SerializedName("faultstring")
    var faultString: String?,
)
