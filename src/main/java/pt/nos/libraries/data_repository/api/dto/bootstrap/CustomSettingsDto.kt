/*
 * Holds one name and value string pair; either is null when its key is missing.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class CustomSettingsDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
