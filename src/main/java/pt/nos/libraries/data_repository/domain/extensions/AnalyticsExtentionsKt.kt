/*
 * Helpers that turn catalog and error objects into the values sent to analytics: a stream type
 * from an action, a display title for the playing content, and a flattened exception event. The
 * title and stream-type helpers are internal to the module. The exception extension is public and
 * forwards to SendAnalyticsEventUseCase.sendExceptionEvent, filling in defaults and fallbacks.
 */
package pt.nos.libraries.data_repository.domain.extensions

import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.getTechnicalException
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getMessage
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt.getActionContentType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.seasonEpisode

/**
 * A null action yields null without calling getActionContentType.
 */
internal fun Action?.getYouboraContentType(): StreamType? = this?.let { getActionContentType(it) }

/**
 * Calculate the content title representation used by Youbora
 *
 * @param isChannel if the current playing content is a Channel
 */
internal fun getYouboraContentTitle(isChannel: Boolean, content: Content): String? {
    // A channel's title is only its airing channel's name, so metadata and season/episode are
    // ignored; a missing airing channel gives null.
    if (isChannel) return content.airingChannel?.name

    // With no metadata or title the result is null. Otherwise the season/episode text is appended
    // after one space, but only when the content reports a valid pair.
    return content.metadata?.title?.let { title ->
        if (content.hasValidSeasonAndEpisode())
            title.plus(" ").plus(content.seasonEpisode())
        else title
    }
}

fun SendAnalyticsEventUseCase.sendExceptionEventExt(
        context: AnalyticsContexts?,
        sessionId: String? = null,
        exceptionType: ExceptionType,
        appDictionaryError: AppDictionaryError,
        nosError: NosError,
        lineNumber: Int? = null,
        method: String? = null,
        className: String? = null,
        message: String? = null,
        playerError: String? = null,
        filename: String? = null,
        context1: String? = null,
        context2: String? = null,
        context3: String? = null,
        context4: String? = null,
) {
    // Arguments are passed by position, so their order must match sendExceptionEvent's parameters.
    // A missing dictionary code is sent as an empty string, and the error code falls back to the
    // dictionary's server code when the NosError has none.
    this.sendExceptionEvent(
            context,
            sessionId,
            lineNumber,
            method,
            className,
            message,
            playerError,
            filename,
            exceptionType,
            appDictionaryError.code ?: "",
            appDictionaryError.getMessage(),
            context1,
            nosError.code ?: appDictionaryError.serverCode,
            nosError.correlationId,
            nosError.httpcode,
            nosError.message,
            nosError.pathRequest,
            context2,
            context3,
            context4,
            nosError.getTechnicalException()
    )
}
