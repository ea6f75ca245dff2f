/*
 * Room row holding one flag per profile id for whether channels onboarding should be shown, keyed
 * by a generated id.
 */
package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "channels_onboarding_checker")
data class ChannelsOnboardingChecker (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val profileId: String,
    val shouldShowChannelsOnboarding: Boolean
) : Serializable {

    /**
     * Uses 0 so Room assigns the key on insert.
     */
    constructor(profileId: String, shouldShowChannelsOnboarding: Boolean) : this(0, profileId, shouldShowChannelsOnboarding)
}
