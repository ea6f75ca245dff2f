package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Every field is nullable, including timeout, so consumers must supply their own fallback.
 */
data class ServicesDto(
    @b_2("name") val name: String?,
    @b_2("url") val url: String?,
    @b_2("timeout") val timeout: Int?,
    @b_2("settings") val settings: String?
)
