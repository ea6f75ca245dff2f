/*
 * A serializable holder for an item's optional UTC start and end times, with an id.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import java.io.Serializable

data class NodeItemMetadata(
    val _id: Long = 0,
    var utcDateTimeStart: String?,
    var utcDateTimeEnd: String?,
) : Serializable
