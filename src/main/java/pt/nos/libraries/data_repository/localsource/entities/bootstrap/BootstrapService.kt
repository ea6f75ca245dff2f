package pt.nos.libraries.data_repository.localsource.entities.bootstrap

/**
 * _id defaults to 0; name, url and timeout may each be null.
 */
data class BootstrapService (
    val _id: Long = 0,
    val name: String?,
    val url: String?,
    val timeout: Int?
)
