/*
 * Helpers that build a NosError from a caught exception, then fill or overwrite its fields, and
 * read it back as log text or an expired-token check. The add helpers change the receiver in
 * place, and two of them return it for chaining.
 */
@file:JvmName("NosErrorKt")

package pt.nos.libraries.data_repository.api.error

import retrofit2.HttpException

fun Exception.nosError(
    codeOrigin: String,
    rawResponse: String? = null
): NosError {
    var httpCode: Int? = null
    var errorResponse: String? = null

    if (this is HttpException) {
        httpCode = code()
        errorResponse = response()?.errorBody()?.string()
    }

    // The caller's rawResponse argument goes into pathRequest, while the fetched error body
    // becomes rawResponse.
    return NosError(
        code = null,
        title = codeOrigin,
        message = localizedMessage,
        httpcode = httpCode?.toString(),
        rawResponse = errorResponse,
        pathRequest = rawResponse
    )
}

fun NosError.addApigeeCodeAndMessage(code: String?, message: String?) {
    this.code = code
    this.message = message
    this.correlationId = null
}

fun NosError.addRemainingVariables(httpcode: String?, rawResponse: String?, pathRequest: String?): NosError{
    this.httpcode = httpcode
    this.rawResponse = rawResponse
    this.pathRequest = pathRequest
    return this
}

fun NosError.addTechnicalCode(technicalCode: String?): NosError{
    this.technicalCode = technicalCode
    return this
}

fun NosError.getTechnicalException(): String? {
    // A whitespace-only body counts as empty, so rawResponse "  " falls through to technicalCode.
    return if(rawResponse?.trim().isNullOrEmpty().not()) rawResponse else technicalCode
}

/**
 * Null fields print as "null" but message prints empty, e.g. "E1 || null || null ||  || null".
 */
fun NosError.getTechnicalMessage(correlationId: String? = null): String {
    return "$code || ${this.correlationId} || $httpcode || ${message.orEmpty()} || $pathRequest"
}

fun NosError.isAccessTokenAndIdTokenExpired(): Boolean{
    // A plain substring match on the raw body; a null body gives false.
    return rawResponse?.contains("keymanagement.service.invalid_access_token") == true ||
        rawResponse?.contains("keymanagement.service.access_token_expired") == true ||
        rawResponse?.contains("keymanagement.service.access_token_not_approved") == true ||
        rawResponse?.contains("steps.jwt.TokenExpired") == true
}
