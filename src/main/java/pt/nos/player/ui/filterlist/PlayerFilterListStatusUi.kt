/*
 * Holds the states the filter dialog watches: Loading, or a chosen filter name.
 */
package pt.nos.player.ui.filterlist

sealed class PlayerFilterListStatusUi {
    object Loading : PlayerFilterListStatusUi()
    data class CurrentFilterSet(val filter: String) : PlayerFilterListStatusUi()
}
