package pt.nos.libraries.data_repository.localsource.entities.ttl

import java.util.Date

/**
 * Equality covers _id too, so copies differing only in _id are unequal.
 */
data class LastRequest(
    val _id: Long = 0,
    val request: Request,
    val entityId: Long,
    val date: Date
)
