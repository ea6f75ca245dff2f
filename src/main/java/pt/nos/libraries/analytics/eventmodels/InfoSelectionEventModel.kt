/*
 * Holds one info-selection analytics event as an immutable value; only currentContext is required,
 * and every other field defaults to null when the caller omits it.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts

/**
 * isSubscribed and isPlayable are typed as nullable Int rather than Boolean, so an unset value
 * stays null.
 */
data class InfoSelectionEventModel(
    val currentContext: AnalyticsContexts,
    val nodeId: String? = null,
    val nodeName: String? = null,
    val parentContentId: String? = null,
    val parentContentName: String? = null,
    val contentId: String? = null,
    val contentName: String? = null,
    val contentPosition: Int? = null,
    val liveContentPosition: Int? = null,
    val episodeId: String? = null,
    val episodeName: String? = null,
    val providerId: String? = null,
    val providerName: String? = null,
    val isSubscribed: Int? = null,
    val isPlayable: Int? = null,
    val searchKeyword: String? = null,
    val contentType: String? = null,
    val selectionArea: String? = null,
    val heroAction: String? = null,
    val backgroundChannelId: String? = null,
    val backgroundChannelName: String? = null
)
