/*
 * Lists the authentication endpoints, client id and scopes sent in the bootstrap payload, each
 * read by Gson under its dotted JSON key.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check any endpoint or the scope list before use.
 */
data class AuthNDto(
    @SerializedName("client.id")val clientId: String?,
    @SerializedName("authorize.url")val authorizeUrl: String?,
    @SerializedName("token.url")val tokenUrl: String?,
    @SerializedName("passwordless.send.url")val passwordlessSendUrl: String?,
    @SerializedName("passwordless.login.url")val passwordlessLoginUrl: String?,
    @SerializedName("logout.url")val logoutUrl: String?,
    @SerializedName("scopes")val scopes: List<String>?,
    @SerializedName("generate.code.url")val generateCodeUrl: String?
)
