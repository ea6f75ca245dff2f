/*
 * Defines the closed set of data updates for the settings UI: a list of profiles with the current
 * profile's index, or a list of household devices.
 */
package pt.nos.settings.ui

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

sealed class SettingsUiEvent {
    data class SettingsProfilesReceived(val profiles: List<Profile>, val currentProfileIndex: Int) : SettingsUiEvent()
    data class HouseholdDevicesReceived(val householdDevices: List<HouseholdDevice>) : SettingsUiEvent()
}
