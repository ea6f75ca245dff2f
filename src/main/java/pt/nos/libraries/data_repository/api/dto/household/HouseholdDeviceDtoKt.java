/*
 * Maps a list of household device DTOs to HouseholdDevice entities, copying the identifying,
 * product and naming fields of each device into a new entity in input order.
 */
package pt.nos.libraries.data_repository.api.dto.household;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice;

import kotlin.collections.CollectionsKt;

public final class HouseholdDeviceDtoKt {
    public static final List<HouseholdDevice> toHouseholdDeviceEntity(List<HouseholdDeviceDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Capacity equals the input size, because a List always reports its size here; an empty
        // input gives an empty list.
        ArrayList<HouseholdDevice> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (HouseholdDeviceDto householdDeviceDto : list) {
            // The tags value is passed along as the DTO returns it, and every entity gets 0L as
            // its first argument.
            arrayList.add(new HouseholdDevice(0L, householdDeviceDto.getDeviceId(), householdDeviceDto.getDeviceProductType(), householdDeviceDto.getDeviceFamily(), householdDeviceDto.getBrand(), householdDeviceDto.getModel(), householdDeviceDto.getTags(), householdDeviceDto.getFriendlyName()));
        }
        return arrayList;
    }
}
