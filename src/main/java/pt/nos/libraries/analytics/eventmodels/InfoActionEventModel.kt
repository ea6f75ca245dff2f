/*
 * Holds the values of one info action analytics event as an immutable value object; only the
 * context and content type must be supplied, and every other field defaults to null.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts

/**
 * Equality, hashCode and copy() cover all eighteen properties; contentType has no default, so
 * callers must pass it even when it is null.
 */
data class InfoActionEventModel(
    val currentContext: AnalyticsContexts,
    val piParentContentId: String? = null,
    val piParentContentName: String? = null,
    val parentContentId: String? = null,
    val parentContentName: String? = null,
    val contentId: String? = null,
    val contentName: String? = null,
    val assetId: String? = null,
    val offerId: String? = null,
    val contentType: String?,
    val isSubscribed: Int? = null,
    val isPlayable: Int? = null,
    val actionType: String? = null,
    val episodeId: String? = null,
    val episodeName: String? = null,
    val providerId: String? = null,
    val providerName: String? = null,
    val panel: String? = null
)
