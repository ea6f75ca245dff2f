/*
 * Holds a non-null access token, profile id and uid as mutable strings.
 */
package pt.nos.libraries.data_repository.domain.models

data class AuthInterceptorInfo(
    var accessToken: String,
    var profileId: String,
    var uid: String
)
