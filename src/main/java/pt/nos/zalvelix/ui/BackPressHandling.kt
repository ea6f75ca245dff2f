package pt.nos.zalvelix.ui

import pt.nos.libraries.commons_views.utils.awaitForPendingTransactions

/**
 * Handles back press navigation.
 * Disables the back press callback, waits for pending transactions and then
 * passes the back press on to the activity.
 *
 * @param callback The callback handling the actual back navigation
 * @param fragment The fragment context for transaction management
 */
internal suspend fun handleBackPress(
    callback: ProgrammeBackPressCallback,
    fragment: ZalveLixFragment,
) {
    callback.isEnabled = false
    // Suspends until pending transactions finish, so the next step never runs ahead of them.
    fragment.parentFragmentManager.awaitForPendingTransactions()
    // If activity is null, the back press is not passed on.
    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
}
