/*
 * Holds the device-management reply that Gson fills from capitalized JSON keys; every field is
 * nullable, so any key absent from the payload leaves its property null.
 */
package pt.nos.libraries.data_repository.api.dto.devicemanagement

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DeviceManagementInfoResponseDto(
    @field:SerializedName("DeviceId") val deviceId: String?,
    @field:SerializedName("Model") val model: String?,
    @field:SerializedName("DasEncriptedKey") val dasEncryptedKey: String?,
    @field:SerializedName("SignKeyId") val signKeyId: String?,
    @field:SerializedName("SignAlgo") val signAlgo: String?,
    @field:SerializedName("EncryptedSignKey") val encryptedSignKey: String?
) : Serializable
