/*
 * Prevents double navigation from one view. The view tag holds the destination id that was current
 * when navigation was first allowed.
 */
package pt.nos.menu.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import pt.nos.menu.R

fun Fragment.mayNavigate(): Boolean {
    val navController = findNavController()

    // Ignore nav requests when another nav request was already processed.
    val currentDestination = navController.currentDestination?.id
    var handledDestination: Any? = view?.getTag(R.id.tag_navigation_destination_id)
    if (handledDestination == null) {
        handledDestination = currentDestination
    }

    // After the controller moves away, the tag still holds the old id, so further calls from this
    // view return false.
    return if (currentDestination == handledDestination) {
        view?.setTag(R.id.tag_navigation_destination_id, handledDestination)
        true
    } else {
        false
    }
}
