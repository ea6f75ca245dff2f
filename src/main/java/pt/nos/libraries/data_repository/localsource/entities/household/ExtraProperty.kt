package pt.nos.libraries.data_repository.localsource.entities.household

/**
 * Only _id has a default, zero; name and value may each be null.
 */
data class ExtraProperty(
    val _id: Long = 0,
    val name: String?,
    val value: String?
)
