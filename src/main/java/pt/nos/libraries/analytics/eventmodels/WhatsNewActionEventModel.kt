/*
 * Needs a context and a step, which may be null but has no default; the action type is optional.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType

data class WhatsNewActionEventModel(
    val currentContext: AnalyticsContexts,
    val userActionType: UserActionType? = null,
    val step: Int?,
)
