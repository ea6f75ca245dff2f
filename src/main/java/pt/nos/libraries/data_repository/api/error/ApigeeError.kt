/*
 * Top level of the nested error JSON, which goes from fault to detail to errorcode.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName

data class ApigeeError(
    @SerializedName("fault")
    var fault: ApigeeFault?,
)
