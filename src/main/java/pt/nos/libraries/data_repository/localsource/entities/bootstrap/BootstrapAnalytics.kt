package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import org.threeten.bp.Duration

/**
 * Only playerFeaturesDelay is required; the Youbora flag and account code may be null.
 */
data class BootstrapAnalytics(
        val _id: Long = 0,

        val npawYouboraEnabled : Boolean?,

        val npawYouboraAccountCode : String?,

        val playerFeaturesDelay : Duration
)
