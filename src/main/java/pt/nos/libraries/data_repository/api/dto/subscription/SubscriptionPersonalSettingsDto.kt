/*
 * Holds the subscribed and access flags; because both have defaults, a missing JSON key reads as
 * false.
 */
package pt.nos.libraries.data_repository.api.dto.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPersonalSettingsDto(
    @SerializedName("IsSubscribed")
    val isSubscribed: Boolean = false,

    @SerializedName("AccessAllowed")
    val accessAllowed: Boolean = false,
)
