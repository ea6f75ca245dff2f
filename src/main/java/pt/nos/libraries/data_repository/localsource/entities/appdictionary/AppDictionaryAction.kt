package pt.nos.libraries.data_repository.localsource.entities.appdictionary

import pt.nos.libraries.data_repository.enums.AppDictionaryActionType

data class AppDictionaryAction(
    val _id : Long = 0,

    val type: AppDictionaryActionType?,
    val text: String?,

)  {

    /**
     * This constructor accepts only non-null values and always sets _id to 0.
     */
    constructor(type: AppDictionaryActionType, text: String) : this(0, type, text)
}
