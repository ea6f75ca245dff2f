/*
 * Converts an error response body into an AuthenticationException: the ResponseBody overload reads
 * the text and hands it to the String overload.
 */
@file:JvmName("AuthenticationExceptionKt")

package pt.nos.libraries.data_repository.exceptions.authentication_exception

import okhttp3.ResponseBody
import java.net.URI

// Reads a copy of the buffered body, so the body itself is not consumed.
internal fun ResponseBody.toAuthenticationException(
    path: URI,
    statusCode: Int,
    cause: Throwable? = null
) = source().buffer.clone().readUtf8().toAuthenticationException(
    path = path,
    statusCode = statusCode,
    cause = cause,
)

/**
 * The structured JSON form is tried first, and the text-based fallback always returns an instance,
 * so the result is never null.
 */
internal fun String.toAuthenticationException(
    path: URI,
    statusCode: Int,
    cause: Throwable? = null
) =
    ApigeeAuthenticationException.valueOfOrNull(
        value = this,
        path = path,
        statusCode = statusCode,
        cause = cause,
    ) ?: StringAuthenticationException.valueOf(
        value = this,
        path = path,
        statusCode = statusCode,
        cause = cause,
    )
