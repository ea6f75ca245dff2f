/*
 * Makes MediaRouter open NOSMediaRouteControllerDialogFragment, with its recolored buttons,
 * wherever this factory is set on a route button.
 */
package pt.nos.libraries.commons_views.cast

import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory

class NOSMediaRouteDialogFactory : MediaRouteDialogFactory() {
    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
        return NOSMediaRouteControllerDialogFragment()
    }
}
