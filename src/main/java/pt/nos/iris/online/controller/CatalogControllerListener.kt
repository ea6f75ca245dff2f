/*
 * Receives back presses; the flag tells toolbar button presses apart.
 */
package pt.nos.iris.online.controller

interface CatalogControllerListener {
    fun onBackButtonPressed(isToolbarBackButton: Boolean)
}
