/*
 * Carries the bootstrap analytics settings, with the settings for two analytics services nested as
 * their own objects.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * The player delay is a Long, in milliseconds as its JSON key states.
 */
data class AnalyticsDto(
    @SerializedName("player.features.delay.after.first.frame.ms") val playerFeaturesDelay: Long?,
    @SerializedName("google.analytics") val googleAnalytics: GoogleAnalyticsDto?,
    @SerializedName("npaw.youbora") val npawYoubora: NpawYouboraDto?
)
