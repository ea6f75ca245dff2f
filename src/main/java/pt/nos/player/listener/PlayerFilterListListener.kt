/*
 * Receives the chosen filter, possibly null; implementations must be Serializable too.
 */
package pt.nos.player.listener

import java.io.Serializable

interface PlayerFilterListListener : Serializable {
    fun onFilterSelected(filter: String?)
}
