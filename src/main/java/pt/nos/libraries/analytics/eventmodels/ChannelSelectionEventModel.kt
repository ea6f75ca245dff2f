/*
 * Holds the fields of a channel selection analytics event as one immutable value.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType

/**
 * Only isSubscribed and actionType must be given; every other field defaults to null, so callers
 * set just the values their selection context has.
 */
data class ChannelSelectionEventModel(
    val parentContentId: String? = null,
    val parentContentName: String? = null,
    val channelId: Int? = null,
    val channelName: String? = null,
    val contentId: String? = null,
    val contentName: String? = null,
    val episodeId: String? = null,
    val episodeName: String? = null,
    val contentPosition: Int? = null,
    val isSubscribed: String,
    val actionType: ActionType,
    val searchKeyword: String? = null,
    val backgroundChannelId: String? = null,
    val backgroundChannelName: String? = null
)
