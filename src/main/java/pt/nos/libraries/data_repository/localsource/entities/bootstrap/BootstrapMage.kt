package pt.nos.libraries.data_repository.localsource.entities.bootstrap

/**
 * profiles can be null as well as empty, so readers must handle both.
 */
data class BootstrapMage(
        val _id: Long = 0,

        val url : String?,

        val profiles : List<BootstrapMageProfile>?
)
