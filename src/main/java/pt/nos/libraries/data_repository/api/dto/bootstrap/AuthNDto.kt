package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * All fields are nullable with no defaults; null scopes differs from an empty list.
 */
data class AuthNDto(
    @b_2("client.id")val clientId: String?,
    @b_2("authorize.url")val authorizeUrl: String?,
    @b_2("token.url")val tokenUrl: String?,
    @b_2("passwordless.send.url")val passwordlessSendUrl: String?,
    @b_2("passwordless.login.url")val passwordlessLoginUrl: String?,
    @b_2("logout.url")val logoutUrl: String?,
    @b_2("scopes")val scopes: List<String>?,
    @b_2("generate.code.url")val generateCodeUrl: String?
)
