package app.player.events

import kotlinx.coroutines.flow.FlowCollector
import app.player.mode.MultiCameraState
import pt.nos.player.ui.PlayerViewModel

// Passes values on only while multi-camera applies (regular playback or multi-camera mode); otherwise runs the callback instead.
class FilteredStateCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: PlayerViewModel,
    private val predicate: suspend () -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The mode is read again for each value. Where multi-camera doesn't apply the value is
        // dropped and only the callback runs.
        if (!viewModel.playerModeFlow.value.appliesTo(MultiCameraState::class)) {
            predicate.invoke()
        } else {
            upstream.emit(value)
        }
    }
}
