package pt.nos.libraries.data_repository.api.dto.household

import mc.JsonName

/**
 * Both sides of the pair are nullable, so callers must check each.
 */
data class ExtraPropertyDto(
    @field:JsonName("Name")
    val name: String?,
    @field:JsonName("Value")
    val value: String?
)
