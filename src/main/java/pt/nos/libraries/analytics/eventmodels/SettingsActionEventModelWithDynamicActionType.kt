/*
 * Mirrors the profile fields, but takes the action type as a nullable string.
 */
package pt.nos.libraries.analytics.eventmodels

data class SettingsActionEventModelWithDynamicActionType(
    val profileId: String? = null,
    val profileName: String? = null,
    val avatarId: String? = null,
    val protected: String? = null,
    val actionType: String? = null,
)
