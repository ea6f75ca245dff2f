/*
 * Two View extensions that show a view when true and otherwise hide it, either GONE or INVISIBLE.
 */
package pt.nos.player.elements

import android.view.View

private fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
