/*
 * Relays back-button presses to a single registered listener; before setController is called,
 * onBackButtonPressed does nothing and returns null.
 */
package pt.nos.iris.online.controller

import android.content.Context

class CatalogController(val context: Context) {
    private var controller: CatalogControllerListener? = null

    fun setController(catalogControllerListener: CatalogControllerListener) {
        controller = catalogControllerListener
    }

    fun onBackButtonPressed(isToolbarBackButton: Boolean) = controller?.onBackButtonPressed(
        isToolbarBackButton = isToolbarBackButton
    )

}
