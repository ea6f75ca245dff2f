package pt.nos.player.ui

import app.player.events.PlayerStateCollector

internal class PlayerStateCollectorEmit(
    /** Collector of the mapped flow whose emit is resumed. */
    private val collector: PlayerStateCollector,
) {
    /**
     * Emits null into the collector and suspends until the collector accepts it.
     */
    suspend fun run() {
        collector.emit(null)
    }
}
