/*
 * Holds one remote device as Gson reads it from JSON; every field is nullable, so a missing key
 * leaves null, and Serializable lets instances travel between components.
 */
package pt.nos.libraries.data_repository.api.dto.remotedevices

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType
import java.io.Serializable

data class RemoteDeviceDto(
    @SerializedName("DeviceId")
    val deviceId: String?,

    @SerializedName("FriendlyName")
    val friendlyName: String?,

    @SerializedName("RemoteEnable")
    val isRemoteEnable: Boolean?,

    @SerializedName("ProductType")
    val productType: RemoteDeviceProductType?
) : Serializable
