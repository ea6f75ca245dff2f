package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import org.threeten.bp.Duration

/**
 * The delay is required and non-null; only _id has a default.
 */
data class BootstrapNba(
    val _id: Long = 0,
    val linear: Boolean,
    val noLinear: Boolean,
    val displayNbaMoment: Boolean,
    val delayAfterFirstFrame: Duration,
)
