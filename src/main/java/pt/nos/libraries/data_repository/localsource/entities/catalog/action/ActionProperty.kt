/*
 * Holds one nullable name and value pair of an action, stored in table action_property under a
 * generated key.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "action_property")
data class ActionProperty(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val name: String?,

    val value: String?

) : Serializable
