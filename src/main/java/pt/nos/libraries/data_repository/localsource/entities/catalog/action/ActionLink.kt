/*
 * Groups the link strings an action can carry; every field except _id is nullable with no default,
 * so callers must pass each one.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import java.io.Serializable

data class ActionLink(

    val _id: Long = 0,

    val bookmarkSubmitLink: String?,

    val expandCatalogLink: String?,

    val nbaSubmitLink: String?,

    val nbaV2SubmitLink: String?,

    val remoteActionsLink: String?,

    val trayItemsLink: String?,

    val videoPath: String?,

    val videoPath360: String?,

    val camerasLink: String?

) : Serializable
