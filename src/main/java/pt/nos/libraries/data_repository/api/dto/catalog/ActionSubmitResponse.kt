/*
 * Wraps the Info object Gson reads from a submit response, null if absent.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class ActionSubmitResponse(
    @SerializedName("Info") val info: ActionSubmitResponseInfo?
)
