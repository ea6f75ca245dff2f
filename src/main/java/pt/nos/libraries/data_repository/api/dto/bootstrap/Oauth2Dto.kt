/*
 * Holds two nested objects that Gson reads from the "auth.n" and "auth.z" keys; either may be
 * null.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class Oauth2Dto(
    @SerializedName("auth.n") val authN: AuthNDto?,
    @SerializedName("auth.z") val authZ: AuthZDto?
)
