/*
 * Carries the data of one checkout action for analytics: a required context plus optional content,
 * offer, provider and outcome fields, each defaulting to null.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.CheckoutMethod
import pt.nos.libraries.analytics.enums.UserActionType

/**
 * Only isPlayable and isSubscribed are var, so they can be set after construction; data class
 * equality and copy cover all fourteen properties.
 */
data class CheckoutActionEventModel(
    val currentContext: AnalyticsContexts,
    val contentId: String? = null,
    val contentName: String? = null,
    val assetId: String? = null,
    val offerId: String? = null,
    val offerName: String? = null,
    val checkoutMethod: CheckoutMethod? = null,
    val actionType: String? = null,
    val providerId: String? = null,
    val providerName: String? = null,
    val purchaseSuccessful: Int? = null,
    var isPlayable: Int? = null,
    var isSubscribed: Int? = null,
    val userActionType: UserActionType? = null
)
