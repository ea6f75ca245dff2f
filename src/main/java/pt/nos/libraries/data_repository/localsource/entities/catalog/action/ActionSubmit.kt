/*
 * Holds the path and parameter list used to submit an action, stored in table action_submit; both
 * are nullable without defaults.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "action_submit")
data class ActionSubmit(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val path: String?,

    val parameters: List<ActionSubmitParameters>?

) : Serializable
