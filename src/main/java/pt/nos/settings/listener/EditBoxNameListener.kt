package pt.nos.settings.listener

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice

// Interface for editing custom name of box set by user
interface EditBoxNameListener {
    /**
     * Receives the device being renamed and the text entered. Nothing here rejects an empty
     * newName.
     */
    fun onBoxNameChanged(householdDevice: HouseholdDevice, newName: String)
}
