/*
 * Waits menuViewModel.searchDelay, then searches tagged TIME_OUT. Cancelling during the wait skips
 * the search.
 */
package pt.nos.menu

import kotlinx.coroutines.delay
import pt.nos.libraries.analytics.enums.Method

suspend fun searchAfterDelay(fragment: MenuFragment, query: String) {
    delay(fragment.menuViewModel.searchDelay)
    MenuFragment.search(fragment, query, Method.TIME_OUT)
}
