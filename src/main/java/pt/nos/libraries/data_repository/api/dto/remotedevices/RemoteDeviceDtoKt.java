/*
 * Maps remote device DTOs to RemoteDevice entities, copying id, friendly name, remote-enable state
 * and product type for each item in input order.
 */
package pt.nos.libraries.data_repository.api.dto.remotedevices;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice;

import kotlin.collections.CollectionsKt;

public final class RemoteDeviceDtoKt {
    public static final List<RemoteDevice> toRemoteDeviceEntityList(List<RemoteDeviceDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Capacity equals the input size; an empty input returns an empty list.
        ArrayList<RemoteDevice> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteDeviceDto remoteDeviceDto : list) {
            // Each device gets 0L as its first argument, and no DTO is filtered out regardless of
            // its remote-enable value.
            arrayList.add(new RemoteDevice(0L, remoteDeviceDto.getDeviceId(), remoteDeviceDto.getFriendlyName(), remoteDeviceDto.isRemoteEnable(), remoteDeviceDto.getProductType()));
        }
        return arrayList;
    }
}
