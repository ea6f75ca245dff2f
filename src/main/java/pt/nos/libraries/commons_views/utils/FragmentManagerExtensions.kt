/*
 * Helpers that run a FragmentManager's pending transactions on the main thread and retry until
 * none remain.
 */
package pt.nos.libraries.commons_views.utils

import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentManager.tryExecutePendingTransactions() = try {
    withContext(Dispatchers.Main) {
        executePendingTransactions()
    }
} catch (e: IllegalStateException) {
    // Only the already-executing case is swallowed: returning true makes
    // awaitForPendingTransactions try again, while any other IllegalStateException propagates.
    if (e.message != "FragmentManager is already executing transactions") {
        throw e
    } else {
        // Transactions are still running elsewhere, so report them as pending
        true
    }
}

suspend fun FragmentManager.awaitForPendingTransactions() = withContext(Dispatchers.Default) {
    do {
        val isExecutingTransactions = tryExecutePendingTransactions()
    } while (isExecutingTransactions)
}
