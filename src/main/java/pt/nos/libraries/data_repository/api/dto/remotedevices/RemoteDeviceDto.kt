package pt.nos.libraries.data_repository.api.dto.remotedevices

import mc.b_2
import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType
import java.io.Serializable

/**
 * Implements java.io.Serializable; every field is nullable, so callers must handle each one being
 * absent.
 */
data class RemoteDeviceDto(
    @b_2("DeviceId")
    val deviceId: String?,

    @b_2("FriendlyName")
    val friendlyName: String?,

    @b_2("RemoteEnable")
    val isRemoteEnable: Boolean?,

    @b_2("ProductType")
    val productType: RemoteDeviceProductType?
) : Serializable
