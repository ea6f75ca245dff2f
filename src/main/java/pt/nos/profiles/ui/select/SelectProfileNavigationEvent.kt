/*
 * Lists the navigation outcomes of picking a profile, with None meaning no navigation.
 */
package pt.nos.profiles.ui.select

sealed class SelectProfileNavigationEvent {
    object ProfileWithoutPinSelected : SelectProfileNavigationEvent()
    object ProfileWithPinSelected : SelectProfileNavigationEvent()
    object CreateNewProfile : SelectProfileNavigationEvent()
    object None : SelectProfileNavigationEvent()
}
