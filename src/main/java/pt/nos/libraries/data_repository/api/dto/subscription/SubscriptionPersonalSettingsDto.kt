package pt.nos.libraries.data_repository.api.dto.subscription

import mc.b_2

/**
 * Both flags default to false when not given to the constructor.
 */
data class SubscriptionPersonalSettingsDto(
    @b_2("IsSubscribed")
    val isSubscribed: Boolean = false,

    @b_2("AccessAllowed")
    val accessAllowed: Boolean = false,
)
