package pt.nos.libraries.data_repository.localsource.entities.bootstrap

/**
 * A name/value pair where either side may be null; _id defaults to 0.
 */
data class BootstrapCustomSetting(
        val _id: Long = 0,

        val name : String?,

        val value : String?
)
