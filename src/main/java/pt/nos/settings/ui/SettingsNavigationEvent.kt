/*
 * Defines the closed set of navigation targets for the settings screens. Objects are targets
 * without data; data classes carry what their target needs, such as a household device, a URL or a
 * text. None is a variant that names no target.
 */
package pt.nos.settings.ui

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice

sealed class SettingsNavigationEvent {
    object LoadProfileNavigation : SettingsNavigationEvent()
    object InsertPinNavigation : SettingsNavigationEvent()
    object EditProfileNavigation : SettingsNavigationEvent()
    object CreateNewProfileNavigation : SettingsNavigationEvent()
    data class EditHouseholdDeviceNameNavigation(val householdDevice: HouseholdDevice) : SettingsNavigationEvent()
    /**
     * The url is nullable, so a receiver of this event must handle an absent address.
     */
    data class BrowserNavigation(val url: String?) : SettingsNavigationEvent()
    data class TermsAndConditionsNavigation(val text: String) : SettingsNavigationEvent()
    data class LicenseNavigation(val text: String) : SettingsNavigationEvent()
    object NavigateToLoginScreen : SettingsNavigationEvent()
    object None : SettingsNavigationEvent()
}
