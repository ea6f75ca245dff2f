/*
 * Wraps the list of current connection states and answers whether any of them is of a given kind
 * or reports itself online. Equality and hash code depend only on the list. toString summarises
 * which kinds are present.
 */
package pt.nos.libraries.commons_utils

import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.EthernetState
import app.core.NetworkState
import app.core.VpnState
import app.core.WifiConnection
import app.core.CellularState

class NetworkStatus(val connections: List<NetworkState>) {

    /**
     * isInstance also matches subclasses of the given type.
     */
    fun anyMatch(type: KClass<out NetworkState>) = connections.any { type.isInstance(it) }

    suspend fun online(): Boolean = withContext(Dispatchers.Default) {
        // An empty list gives false.
        connections.any {
            it.isOnline() as Boolean
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes means a subclass instance never equals a NetworkStatus.
        if (javaClass != other?.javaClass) return false
        other as NetworkStatus
        if (connections != other.connections) return false
        return true
    }

    override fun toString() = "Status(cellular=${
        anyMatch(CellularState::class)
    }, ethernet=${
        anyMatch(EthernetState::class)
    }, unconnected=${
        connections.isEmpty()
    }, vpn=${
        anyMatch(VpnState::class)
    }, wifi=${
        anyMatch(WifiConnection::class)
    })"

    override fun hashCode() = connections.hashCode()
}
