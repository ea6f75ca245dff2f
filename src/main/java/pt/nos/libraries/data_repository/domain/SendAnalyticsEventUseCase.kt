/*
 * Turns exception and rendering details into analytics calls on one AnalyticsManagerWithExtras.
 * buildTechnicalMessage formats a string that callers can pass as technicalMessage to
 * sendExceptionEvent. sendExceptionEvent packs its arguments into an ExceptionEventModel and logs
 * it either under the given contexts or under an event key. setUserRenderingPerformance reduces
 * frame statistics to one formatted string.
 */
package pt.nos.libraries.data_repository.domain


import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras

import analytics.event.ExceptionEventModel

class SendAnalyticsEventUseCase(
    private val analyticsManager: AnalyticsManagerWithExtras
) {
    /**
     * Joins the six values with " || ". A null eventName or part is written as the text "null",
     * while a null contexts adds an empty screen name.
     */
    fun buildTechnicalMessage(
        eventName: String? = "",
        contexts: AnalyticsContexts?,
        part1: String? = "",
        part2: String? = "",
        part3: String? = "",
        part4: String? = "",
    ): String {
        // For example, eventName "play" with null contexts and default parts gives "play" followed
        // by five " || " separators with nothing between them.
        val contextScreen = contexts?.contextScreen ?: ""
        return StringBuilder()
            .append(eventName).append(" || ")
            .append(contextScreen).append(" || ")
            .append(part1).append(" || ")
            .append(part2).append(" || ")
            .append(part3).append(" || ")
            .append(part4)
            .toString()
    }

    /**
     * A channelId that is not a whole number, such as "abc", becomes null in the event rather than
     * failing.
     */
    fun sendExceptionEvent(
        contexts: AnalyticsContexts?,
        eventKey: String? = null,
        code: Int? = null,
        channelId: String? = null,
        channelName: String? = null,
        providerId: String? = null,
        exceptionId: String? = null,
        exceptionMessage: String? = null,
        exceptionType: ExceptionType,
        technicalMessage: String? = null,
        serverCode: String? = null,
        correlationId: String? = null,
        serverMessage: String? = null,
        edgeServer: String? = null,
        extra1: String? = null,
        extra2: String? = null,
        extra3: String? = null,
        extra4: String? = null,
        extra5: String? = null,
        extra6: String? = null,
        extra7: String? = null,
        extra8: String? = null
    ) {
        // Some values are limited to 99 characters before being logged. The event model has no
        // fields for extra1..extra8, so they are not sent; code goes out as the HTTP error code.
        val exceptionEvent = ExceptionEventModel(
            null, channelId?.toIntOrNull(), channelName, null, null, providerId, null,
            exceptionType, exceptionId, exceptionMessage, technicalMessage,
            serverCode?.take(99), correlationId?.take(99), code?.toString(), serverMessage,
            null, null, null, edgeServer, null, null, 0
        )
        // The contexts overload is used whenever contexts is given, and eventKey is then ignored.
        contexts?.let {
            analyticsManager.logExceptionEvent(
                it,
                exceptionEvent
            )
        } ?: run {
            // Without contexts the event is logged under eventKey, or under an empty key when that
            // is null too.
            analyticsManager.logExceptionEvent(
                eventKey ?: "", exceptionEvent
            )
        }
    }

    /**
     * Defaults are zero, but explicit nulls still reach the string as "null".
     */
    fun setUserRenderingPerformance(
        ratio: Float? = 0f,
        droppedFrames: Int? = 0,
        totalFrames: Int? = 0,
        durationMs: Long? = 0,
    ) {
        analyticsManager.setUserRenderingPerformance(
            "${droppedFrames}_${totalFrames}@${ratio}_${durationMs}"
        )
    }
}
