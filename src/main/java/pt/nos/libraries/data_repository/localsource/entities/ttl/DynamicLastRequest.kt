package pt.nos.libraries.data_repository.localsource.entities.ttl

import java.util.Date

/**
 * Unlike LastRequest, this is keyed by a free-form name, with no entity id.
 */
data class DynamicLastRequest(
    val _id: Long = 0,
    val requestUniqueName: String,
    val date: Date
)
