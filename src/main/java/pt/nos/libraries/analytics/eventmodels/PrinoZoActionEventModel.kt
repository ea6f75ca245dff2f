/*
 * Holds one action event's channel, offer, panel and action type as an immutable value, with every
 * field optional and defaulting to null.
 */
package pt.nos.libraries.analytics.eventmodels

data class PrinoZoActionEventModel(
    val channelId: Int? = null,
    val offerId: String? = null,
    val offerName: String? = null,
    val panel: String? = null,
    val actionType: String? = null
)
