/*
 * Gson fills this pair of nullable strings from a JSON object's "Name" and "Value" keys.
 */
package pt.nos.libraries.data_repository.api.dto.household

import com.google.gson.annotations.SerializedName

data class ExtraPropertyDto(
    @field:SerializedName("Name")
    val name: String?,
    @field:SerializedName("Value")
    val value: String?
)
