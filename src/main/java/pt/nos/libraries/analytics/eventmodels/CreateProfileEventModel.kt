/*
 * Holds profile creation analytics data, with every field an optional nullable String.
 */
package pt.nos.libraries.analytics.eventmodels

data class CreateProfileEventModel(
    val profileId: String? = null,
    val profileName: String? = null,
    val avatarId: String? = null,
    val protected: String? = null
)
