package pt.nos.libraries.data_repository.localsource.entities.appdictionary

/**
 * errorMessages starts as null rather than an empty list, so check null first.
 */
data class AppDictionary(
        val _id : Long = 0,

        var errorMessages: List<AppDictionaryError>? = null
)
