package pt.nos.libraries.data_repository.api.dto.devicemanagement

import java.io.Serializable

import json.JsonField

/**
 * Every field is nullable, so callers must handle a missing key. The JSON key keeps the
 * "Encripted" spelling while the property is named dasEncryptedKey.
 */
data class DeviceManagementInfoResponseDto(
    @field:JsonField("DeviceId") val deviceId: String?,
    @field:JsonField("Model") val model: String?,
    @field:JsonField("DasEncriptedKey") val dasEncryptedKey: String?,
    @field:JsonField("SignKeyId") val signKeyId: String?,
    @field:JsonField("SignAlgo") val signAlgo: String?,
    @field:JsonField("EncryptedSignKey") val encryptedSignKey: String?
) : Serializable
