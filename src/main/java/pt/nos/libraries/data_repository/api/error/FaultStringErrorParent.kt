/*
 * Top-level wrapper that reads the fault key into a FaultStringError, which is null when the key
 * is absent.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName

data class FaultStringErrorParent(
    @SerializedName("fault")
    var faultStringError: FaultStringError?,
)
