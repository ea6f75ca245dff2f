package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * No field has a default, and scopes may be null rather than empty.
 */
data class AuthZDto(
    @b_2("token.url")val tokenUrl: String?,
    @b_2("logout.url")val logoutUrl: String?,
    @b_2("scopes") val scopes: List<String>?
)
