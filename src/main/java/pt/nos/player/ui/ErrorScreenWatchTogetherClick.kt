package pt.nos.player.ui

/**
 * Artifact: ErrorScreenWatchTogetherClick
 * Description: No-op callback for the player error screen.
 */
internal object ErrorScreenWatchTogetherClick : () -> Unit {
    /**
     * A stateless object: with no fragment reference it cannot affect the player.
     */
    override fun invoke() {
    }
}
