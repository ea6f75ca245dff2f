/*
 * Carries profile details, all null by default, together with a required ActionType value.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.ActionType

data class SettingsActionEventModel(
    val profileId: String? = null,
    val profileName: String? = null,
    val avatarId: String? = null,
    val protected: String? = null,
    val actionType: ActionType,
)
