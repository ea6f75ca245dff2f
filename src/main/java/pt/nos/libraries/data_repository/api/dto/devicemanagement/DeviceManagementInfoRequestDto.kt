package pt.nos.libraries.data_repository.api.dto.devicemanagement

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the capitalized JSON keys, so each field is bound through its
 * SerializedName annotation.
 */
data class DeviceManagementInfoRequestDto(
    @field:SerializedName("DasScheme") val dasScheme: String?,
    @field:SerializedName("Challenge") val challenge: String?
) : Serializable
