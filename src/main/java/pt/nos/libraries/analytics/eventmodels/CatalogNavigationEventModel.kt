/*
 * Carries one catalog navigation event; currentContext must be passed but may be null, and the
 * other fields default to null.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType

data class CatalogNavigationEventModel(val currentContext: AnalyticsContexts?,
                                       val nodeId: String? = null,
                                       val nodeName: String? = null,
                                       val userAction: UserActionType? = null)
