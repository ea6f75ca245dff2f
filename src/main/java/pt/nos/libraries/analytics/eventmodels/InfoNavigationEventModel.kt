/*
 * Carries the fields of one info navigation analytics event; only the current context is required,
 * and the rest default to null so callers set just what applies.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType

/**
 * isSubscribed and isPlayable are nullable Ints, not Booleans, and userAction takes a
 * UserActionType value.
 */
data class InfoNavigationEventModel(
    val currentContext: AnalyticsContexts,
    val parentContentId: String? = null,
    val parentContentName: String? = null,
    val contentId: String? = null,
    val contentName: String? = null,
    val episodeId: String? = null,
    val episodeName: String? = null,
    val contentType: String? = null,
    val providerId: String? = null,
    val providerName: String? = null,
    val isSubscribed: Int? = null,
    val isPlayable: Int? = null,
    val userAction: UserActionType? = null,
    val heroAction: String? = null
)
