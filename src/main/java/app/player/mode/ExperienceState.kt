package app.player.mode

/**
 * Where the player's experience pipeline (multi camera and the like) stands.
 */
sealed interface ExperienceState

/** The experience pipeline has been started. */
object ExperienceStarted : ExperienceState
