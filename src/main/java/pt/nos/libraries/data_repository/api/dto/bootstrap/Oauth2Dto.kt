package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Either nested DTO may be null and must be checked before it is read.
 */
data class Oauth2Dto(
    @b_2("auth.n") val authN: AuthNDto?,
    @b_2("auth.z") val authZ: AuthZDto?
)
