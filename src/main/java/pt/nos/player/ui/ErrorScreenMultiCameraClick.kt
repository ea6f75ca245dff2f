package pt.nos.player.ui

/**
 * Artifact: ErrorScreenMultiCameraClick
 * Description: No-op callback for the player error screen.
 */
internal object ErrorScreenMultiCameraClick : () -> Unit {
    /**
     * A stateless object: with no fragment reference it cannot affect the player.
     */
    override fun invoke() {
    }
}
