/*
 * Common IOException type for authentication failures that carries the server code, the raw body
 * and optional request details.
 */
package pt.nos.libraries.data_repository.exceptions.authentication_exception

import pt.nos.libraries.data_repository.exceptions.enums.ServerErrorCode
import java.io.IOException
import java.net.URI

/**
 * The message joins the code's key and the fault, for example
 * "keymanagement.service.access_token_expired -> null" when there is no fault.
 */
abstract class AuthenticationException(
    val code: ServerErrorCode,
    val raw: String,
    val fault: String? = null,
    val path: URI? = null,
    val statusCode: Int? = null,
    cause: Throwable? = null
) : IOException("$code -> $fault", cause)
