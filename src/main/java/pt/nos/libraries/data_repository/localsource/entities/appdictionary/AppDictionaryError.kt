/*
 * Room row for one dictionary error entry, found by serverCode or code in the AppDictionary
 * lookups, carrying a title, message components, a message, actions and optional help and QR
 * links.
 */
package pt.nos.libraries.data_repository.localsource.entities.appdictionary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_dictionary_error")
data class AppDictionaryError(

    @PrimaryKey(autoGenerate = true) val _id : Long = 0,
    val serverCode: String?,
    val code: String?,
    val title: String?,
    val messageComponents: List<AppDictionaryMessageComponent>?,
    val message: String?,
    val actions: List<AppDictionaryAction>?,
    val helpPageUrl: String?,
    val qrCodeUrl: String?,
) {

    /**
     * Uses code for both serverCode and code, id 0, and null help and QR URLs.
     */
    constructor(code: String, title: String?, messageComponents: List<AppDictionaryMessageComponent>,
                message: String?, actions: List<AppDictionaryAction>?) : this(0, code, code, title, messageComponents,
        message, actions, null, null)
}
