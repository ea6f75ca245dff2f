package app.player.core

import android.os.Binder
import pt.nos.player.PlayerService

/**
 * Binder PlayerService returns to bound clients; it gives them the service itself.
 */
class PlayerServiceBinder(@JvmField val service: PlayerService) : Binder()
