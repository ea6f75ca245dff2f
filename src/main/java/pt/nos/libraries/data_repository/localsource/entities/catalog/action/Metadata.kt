/*
 * Holds an optional start and end time, both null by default.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import org.threeten.bp.ZonedDateTime

data class Metadata(
    val start: ZonedDateTime? = null,
    val end: ZonedDateTime? = null
)
