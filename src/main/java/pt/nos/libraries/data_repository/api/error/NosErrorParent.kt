/*
 * Wraps a NosError under the JSON key "Error" for Gson parsing.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName

data class NosErrorParent(
    @SerializedName("Error")
    var nosError: NosError?
)
