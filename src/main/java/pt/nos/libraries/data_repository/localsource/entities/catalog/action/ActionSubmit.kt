package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import java.io.Serializable

/**
 * parameters has no default and must be passed, though it may be null.
 */
data class ActionSubmit(

    val _id: Long = 0,

    val path: String?,

    val parameters: List<ActionSubmitParameters>?

) : Serializable
