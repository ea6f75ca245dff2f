package pt.nos.libraries.data_repository.api.dto.devicemanagement

import java.io.Serializable

import json.JsonField

/**
 * Property names differ from the capitalized JSON keys, so each field is bound through its
 * JsonField annotation.
 */
data class DeviceManagementInfoRequestDto(
    @field:JsonField("DasScheme") val dasScheme: String?,
    @field:JsonField("Challenge") val challenge: String?
) : Serializable
