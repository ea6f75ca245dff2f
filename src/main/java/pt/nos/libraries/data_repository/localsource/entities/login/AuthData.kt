package pt.nos.libraries.data_repository.localsource.entities.login

/**
 * Generated toString prints both tokens, so logging an instance exposes them.
 */
data class AuthData(
    val _id: Long,
    val accessToken: String,
    val refreshToken: String
)
