package pt.nos.player.ui

import kf.y_2
import org.threeten.bp.Duration
import y5.j0_2
import y5.w_2

internal class NbaDurationFetch(
    private val player: w_2,
) {
    /**
     * Throws ClassCastException if the player is any w_2 implementation other than j0_2.
     */
    suspend operator fun invoke(scope: y_2): Duration
        = Duration.c((player as j0_2).L())
}
