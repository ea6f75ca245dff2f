/*
 * Room entity storing one name and value pair per row of the extra_property table.
 */
package pt.nos.libraries.data_repository.localsource.entities.household

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "extra_property")
data class ExtraProperty(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val name: String?,
    val value: String?
)
