package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import java.io.Serializable

/**
 * Both name and value may be null; _id defaults to 0.
 */
data class ActionProperty(

    val _id: Long = 0,

    val name: String?,

    val value: String?

) : Serializable
