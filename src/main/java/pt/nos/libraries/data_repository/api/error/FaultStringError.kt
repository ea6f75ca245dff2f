/*
 * Has the same faultstring and detail shape as ApigeeFault, but both fields default to null, so an
 * instance can be built without arguments.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName

data class FaultStringError(
    @SerializedName("faultstring")
    var faultString: String? = null,
    @SerializedName("detail")
    var faultStringErrorDetail: FaultStringErrorDetail? = null,
)
