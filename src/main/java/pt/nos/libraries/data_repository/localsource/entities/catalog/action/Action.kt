/*
 * Models a catalog action stored as a Room row in table action, carrying optional properties, a
 * submit request, nested subActions, links and metadata.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.enums.ActionType

@Entity(tableName = "action")
data class Action(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val actionType: ActionType? = null,

    val action: String?,

    val name: String?,

    val description: String? = null,

    val properties: List<ActionProperty>? = null,

    val submitAction: ActionSubmit? = null,

    var subActions: List<Action>? = null,

    val subActionLink: String? = null,

    val links: ActionLink? = null,

    val metadata: Metadata = Metadata()

) : Serializable {

    /**
     * Builds an action from its action string alone; name must be passed as null because it has no
     * default, and _id 0 lets Room generate the key.
     */
    constructor(action: String) : this(action = action, name = null)
}
