package pt.nos.profiles.ui.select

import pt.nos.libraries.data_repository.repositories.SettingsRepository

// SettingsRepository keeps no last selected profile, so the PIN of the last pick is kept for the run.
@Volatile
private var lastSelectedProfilePin: String? = null

fun SettingsRepository.setLastSelectedProfile(pin: String?) {
    lastSelectedProfilePin = pin
}
