package pt.nos.catalog.ui

import pt.nos.libraries.commons_views.utils.awaitForPendingTransactions

/**
 * Aguarda que as transações pendentes sejam concluídas e volta para trás.
 */
internal suspend fun CatalogFragment.awaitPendingTransactionsAndBack() {
    // Back is pressed only after the parent manager's pending transactions finish; with no
    // activity nothing happens.
    this.parentFragmentManager.awaitForPendingTransactions()
    this.activity?.onBackPressedDispatcher?.onBackPressed()
}
