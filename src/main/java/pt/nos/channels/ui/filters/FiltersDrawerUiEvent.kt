/*
 * UI event for the filters drawer; on FiltersReady, the fragment fills its filter list.
 */
package pt.nos.channels.ui.filters

sealed class FiltersDrawerUiEvent {
    object FiltersReady: FiltersDrawerUiEvent()
}
