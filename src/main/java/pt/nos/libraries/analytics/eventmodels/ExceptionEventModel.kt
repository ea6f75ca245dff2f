/*
 * Holds the fields of one exception analytics event as an immutable value that is passed around
 * without any sending or checking of its own.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ExceptionType

/**
 * Only exceptionType must be given. The other eighteen fields default to null, so callers name
 * just the ones they know. The generated equals and copy cover all nineteen fields. The HTTP code
 * is kept as a String, unlike channelId.
 */
data class ExceptionEventModel(
    val channelId: Int? = null,
    val channelName: String? = null,
    val contentId: String? = null,
    val contentName: String? = null,
    val providerId: String? = null,
    val providerName: String? = null,
    val exceptionType: ExceptionType,
    val exceptionId: String? = null,
    val exceptionMessage: String? = null,
    val technicalMessage: String? = null,
    val serverCode: String? = null,
    val correlationId: String? = null,
    val httpErrorCode: String? = null,
    val serverMessage: String? = null,
    val exceptionRequest: String? = null,
    val exoError: String? = null,
    val dorsafenErrorCode: String? = null,
    val edgeServer: String? = null,
    val technicalException: String? = null
)
