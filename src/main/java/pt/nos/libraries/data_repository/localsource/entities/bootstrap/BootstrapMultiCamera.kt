package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import org.threeten.bp.Duration

/**
 * Both durations are required and non-null; neither has a default value.
 */
data class BootstrapMultiCamera(
    val _id: Long = 0,
    val linear: Boolean,
    val noLinear: Boolean,
    val delayAfterFirstFrame: Duration,
    val closeExperienceAfter: Duration,
)
