package pt.nos.player.ui

/** The watch-together room connection's states, as collectConnectionState reads them off connectionStateFlow. */
sealed class ConnectionState {
    object Disconnected : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    object Reconnecting : ConnectionState()
}
