/*
 * One named submit parameter whose IsProvidedByUser value may be null as well as true or false.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class ActionSubmitParametersDto(
    @SerializedName("Name") val name: String?,
    @SerializedName("Value") val value: String?,
    @SerializedName("IsProvidedByUser") val isProvidedByUser: Boolean?
)
