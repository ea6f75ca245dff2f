/*
 * Holds one submit parameter stored in action_submit_parameters; value is its only mutable field,
 * and isProvidedByUser may be null.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "action_submit_parameters")
data class ActionSubmitParameters(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val name: String?,

    var value: String?,

    val isProvidedByUser: Boolean?

) : Serializable
