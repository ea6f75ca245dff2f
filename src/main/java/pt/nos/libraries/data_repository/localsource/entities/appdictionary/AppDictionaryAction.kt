/*
 * Room row for one action that a dictionary error entry can offer: an action type and its text.
 */
package pt.nos.libraries.data_repository.localsource.entities.appdictionary

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType

@Entity(tableName = "app_dictionary_action")
data class AppDictionaryAction(
    @PrimaryKey(autoGenerate = true) val _id : Long = 0,

    val type: AppDictionaryActionType?,
    val text: String?,

)  {

    /**
     * Id 0 lets Room generate the key on insert.
     */
    constructor(type: AppDictionaryActionType, text: String) : this(0, type, text)
}
