/*
 * Hands one back press to the next handler once pending fragment transactions finish, then
 * replaces the menu's handler with a fresh one.
 */
package pt.nos.menu

import pt.nos.libraries.commons_views.utils.awaitForPendingTransactions

suspend fun backPressAfterPendingTransactions(
    callback: MenuBackPressedCallback,
    fragment: MenuFragment
) {
    // Disabled first so that the back press dispatched below skips this callback instead of
    // re-entering it.
    callback.isEnabled = false

    fragment.parentFragmentManager.awaitForPendingTransactions()

    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    callback.remove()
    fragment.activity?.onBackPressedDispatcher?.addCallback(fragment, MenuBackPressedCallback(fragment))
}
