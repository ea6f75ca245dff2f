/*
 * Describes a remote device as one row of a Room table.
 */
package pt.nos.libraries.data_repository.localsource.entities.remotedevices

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType

/**
 * With _id left at 0, Room assigns a fresh key on insert.
 */
@Entity(tableName = "remote_device")
data class RemoteDevice(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val deviceId: String?,
    val friendlyName: String?,
    val isRemoteEnable: Boolean?,
    val productType: RemoteDeviceProductType?,
)
