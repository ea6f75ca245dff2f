/*
 * Caches the household's device list. updateHouseholdDevices swaps the whole list by deleting
 * every stored device before inserting the given ones, so passing an empty list leaves no devices
 * stored.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice;

public interface HouseholdDao {

    ///////////////////////////////////////////  HouseholdDevices   ///////////////////////////////////////////
    List<HouseholdDevice> getHouseholdDevices();

    public void insertHouseholdDevices(List<HouseholdDevice> householdDeviceList);

    void deleteHouseholdDevices();

    default void updateHouseholdDevices(List<HouseholdDevice> householdDevices) {
        deleteHouseholdDevices();
        insertHouseholdDevices(householdDevices);
    }
}
