package pt.nos.libraries.data_repository.localsource.entities

import java.io.Serializable

data class ChannelsOnboardingChecker (
    val _id: Long = 0,
    val profileId: String,
    val shouldShowChannelsOnboarding: Boolean
) : Serializable {

    /**
     * Positional form without an id; _id is always 0 here.
     */
    constructor(profileId: String, shouldShowChannelsOnboarding: Boolean) : this(0, profileId, shouldShowChannelsOnboarding)
}
