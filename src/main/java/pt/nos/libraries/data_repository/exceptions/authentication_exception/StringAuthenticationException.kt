/*
 * Classifies an error body that is not in the expected JSON shape by searching its text for known
 * error keys. It keeps the whole body as raw and always leaves fault null.
 */
package pt.nos.libraries.data_repository.exceptions.authentication_exception

import pt.nos.libraries.data_repository.exceptions.enums.ServerErrorCode
import java.net.URI

internal class StringAuthenticationException(
    code: ServerErrorCode,
    raw: String,
    fault: String? = null,
    path: URI? = null,
    statusCode: Int? = null,
    cause: Throwable? = null,
) : AuthenticationException(
    code = code,
    raw = raw,
    fault = fault,
    path = path,
    statusCode = statusCode,
    cause = cause
) {
    companion object {
        fun valueOf(
            value: String,
            path: URI,
            statusCode: Int,
            cause: Throwable? = null
        ): StringAuthenticationException {
            // The extra quote at the end of the raw string is part of the pattern, so the captured
            // name must be followed by a double quote, as it is in quoted JSON text.
            val authenticationError by lazy { Regex("""steps\.jwt\.([a-zA-Z_\-]+)"""") }

            // Checks run in this order and the first hit wins, so a body that contains both a
            // steps.jwt name and invalid_access_token is classed as the generic JWT error.
            val code = when {
                value.contains(ServerErrorCode.AccessTokenNotApproved.key) -> {
                    ServerErrorCode.AccessTokenNotApproved
                }

                value.contains(ServerErrorCode.AccessTokenExpired.key) -> {
                    ServerErrorCode.AccessTokenExpired
                }

                authenticationError.containsMatchIn(value) -> {
                    // For example, text containing steps.jwt.TokenExpired followed by a quote
                    // captures TokenExpired and gives the key steps.jwt.TokenExpired.
                    ServerErrorCode.GenericAuthenticationError(
                        key = "steps.jwt." + (authenticationError.find(value)?.groupValues?.get(1)
                            ?: ServerErrorCode.Unknown(value))
                    )
                }

                value.contains(ServerErrorCode.InvalidAccessToken.key) -> {
                    ServerErrorCode.InvalidAccessToken
                }

                else -> ServerErrorCode.Unknown(
                    key = value
                )
            }

            return StringAuthenticationException(
                code = code,
                raw = value,
                fault = null,
                path = path,
                statusCode = statusCode,
                cause = cause,
            )
        }
    }
}
