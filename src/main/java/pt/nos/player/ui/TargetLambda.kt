package pt.nos.player.ui

import kf.h0_2
import kf.y_2
import org.threeten.bp.Duration
import y5.j0_2

internal class TargetLambda(
    private val viewModel: PlayerViewModel,
    private val block: suspend (Duration) -> Unit)
{
    suspend operator fun invoke(scope: y_2) {
        // Returns without doing anything when no player is attached. The duration is read here,
        // before TargetDelay runs.
        val player = viewModel.player ?: return
        val duration = Duration.c((player as j0_2).G())
        nb.H0(h0_2.a, TargetDelay(block, duration)::invoke)
    }
}
