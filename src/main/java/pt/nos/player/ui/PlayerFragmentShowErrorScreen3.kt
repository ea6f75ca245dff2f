package pt.nos.player.ui

/**
 * Artifact: PlayerFragmentShowErrorScreen3
 * Description: No-op callback for the player error screen.
 */
internal object PlayerFragmentShowErrorScreen3 : () -> Unit {
    /**
     * A stateless object: with no fragment reference it cannot affect the player.
     */
    override fun invoke() {
    }
}
