/*
 * Keeps a device-management response as one Room row: six nullable strings, then six descriptor
 * strings that default to empty.
 */
package pt.nos.libraries.data_repository.localsource.entities.devicemanagement

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * With autoGenerate, an _id of 0 lets Room pick the key on insert, and any descriptor not passed
 * to the constructor is stored as an empty string rather than null.
 */
@Entity(tableName = "device_management_info_response")
data class DeviceManagementInfoResponse(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val deviceId: String?,
    val model: String?,
    val dasEncryptedKey: String?,
    val signKeyId: String?,
    val signAlgo: String?,
    val encryptedSignKey: String?,
    val deviceType: String = "",
    val deviceSubType: String = "",
    val deviceBrandId: String = "",
    val deviceModelId: String = "",
    val deviceName: String = "",
    val userAgent: String = ""
): Serializable
