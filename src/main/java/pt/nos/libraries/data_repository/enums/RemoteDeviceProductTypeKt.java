/*
 * Converts a remote device product type to the string used in a DTO. IRIS becomes "iris", while
 * UMA and UMA_V2 both become "nextgen", so the DTO string cannot tell the two UMA kinds apart.
 */
package pt.nos.libraries.data_repository.enums;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class RemoteDeviceProductTypeKt {

    public static final String toDtoValue(RemoteDeviceProductType remoteDeviceProductType) {
        Intrinsics.checkNotNullParameter(remoteDeviceProductType, "<this>");
        switch (remoteDeviceProductType) {
            case IRIS:
                return "iris";
            case UMA:
                return "nextgen";
            case UMA_V2:
                return "nextgen";
            // Any constant other than the three listed throws NoWhenBranchMatchedException instead
            // of returning a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
