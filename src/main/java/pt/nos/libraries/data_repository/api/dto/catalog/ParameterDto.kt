/*
 * Carries one optional name, read from a JSON key matching the property name.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

data class ParameterDto(
    val name: String?,
)
