/*
 * Holds the authorization token and logout URLs and the scopes from the bootstrap payload.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so missing keys leave them null.
 */
data class AuthZDto(
    @SerializedName("token.url")val tokenUrl: String?,
    @SerializedName("logout.url")val logoutUrl: String?,
    @SerializedName("scopes") val scopes: List<String>?
)
