package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * The delay is a nullable Long, and either nested analytics config may be absent.
 */
data class AnalyticsDto(
    @b_2("player.features.delay.after.first.frame.ms") val playerFeaturesDelay: Long?,
    @b_2("google.analytics") val googleAnalytics: GoogleAnalyticsDto?,
    @b_2("npaw.youbora") val npawYoubora: NpawYouboraDto?
)
