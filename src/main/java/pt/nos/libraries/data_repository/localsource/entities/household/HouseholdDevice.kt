/*
 * Room entity storing one household device per row of household_device, where every descriptive
 * column may be null except the numeric device family.
 */
package pt.nos.libraries.data_repository.localsource.entities.household

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.DeviceProductType

@Entity(tableName = "household_device")
data class HouseholdDevice(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val deviceId: String?,
    val deviceProductType: DeviceProductType?,
    val deviceFamily: Long,
    val brand: String?,
    val model: String?,
    val tags: List<String>?,
    val friendlyName: String?
)
