package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType

/**
 * Channels Action Event Model
 */
data class ChannelsActionEventModel(
    val parentContentId: String? = null,
    val parentContentName: String,
    val channelId: Int? = null,
    val channelName: String? = null,
    val isSubscribed: String? = null,
    val searchKeyword: String? = null,
    val actionType: ActionType
)
