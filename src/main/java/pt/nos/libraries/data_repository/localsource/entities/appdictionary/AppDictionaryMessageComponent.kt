package pt.nos.libraries.data_repository.localsource.entities.appdictionary

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType

@Entity(tableName = "app_dictionary_message_component")
data class AppDictionaryMessageComponent(
    @PrimaryKey(autoGenerate = true) val _id : Long = 0L,
    val text: String?,
    val font: AppDictionaryFontType?
) {
    // Builds a component with a generated id from non-null text and font
    constructor(text: String, font: AppDictionaryFontType) : this(0L, text, font)
}
