package pt.nos.player.ui

import kf.y_2
import y5.j0_2
import y5.n2_2
import y5.w_2

internal class NbaPlaybackStart(
    private val player: w_2,
    private val settings: n2_2,
) {
    suspend operator fun invoke(scope: y_2): Any {
        // Throws ClassCastException if the player is any w_2 implementation other than j0_2.
        val impl = player as j0_2
        impl.l0()
        return impl.x(settings)
    }
}
