package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import java.io.Serializable

/**
 * Only value can change after construction; isProvidedByUser may be null.
 */
data class ActionSubmitParameters(

    val _id: Long = 0,

    val name: String?,

    var value: String?,

    val isProvidedByUser: Boolean?

) : Serializable
