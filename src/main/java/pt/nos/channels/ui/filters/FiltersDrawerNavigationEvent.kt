/*
 * Navigation events for the filters drawer; the fragment dismisses on ReturnToChannelList and
 * ignores None.
 */
package pt.nos.channels.ui.filters

sealed class FiltersDrawerNavigationEvent {
    object ReturnToChannelList: FiltersDrawerNavigationEvent()
    object None: FiltersDrawerNavigationEvent()
}
