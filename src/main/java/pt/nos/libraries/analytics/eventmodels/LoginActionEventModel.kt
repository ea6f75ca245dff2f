/*
 * Holds a login-action analytics event as three optional enum values, each defaulting to null when
 * omitted.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType
import pt.nos.libraries.analytics.enums.Panel
import pt.nos.libraries.analytics.enums.UserActionType

data class LoginActionEventModel(
    val panel: Panel? = null,
    val actionType: ActionType? = null,
    val userAction: UserActionType? = null
)
