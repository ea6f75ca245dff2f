/*
 * Describes an action's submission as a path plus its list of parameters.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class ActionSubmitDto(
    @SerializedName("Path") val path: String?,
    @SerializedName("Parameters")  val parameters: List<ActionSubmitParametersDto>?,
)
