/*
 * Room entity recording a favourite channel as a service identifier paired with a profile
 * identifier.
 */
package pt.nos.libraries.data_repository.localsource.entities.favouritechannels

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_channel")
data class FavouriteChannel(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val serviceId: String?,
    val profileId: String?
)
