/*
 * Converts a parsed fault-style error into a NosError. The error code comes from the nested detail
 * and the message from the fault string, and a missing level gives null for that field instead of
 * throwing.
 */
package pt.nos.libraries.data_repository.api.error;

import kotlin.jvm.internal.Intrinsics;

public final class FaultStringErrorParentKt {
    public static final NosError toNosError(FaultStringErrorParent faultStringErrorParent) {
        Intrinsics.checkNotNullParameter(faultStringErrorParent, "<this>");
        FaultStringError faultStringError = faultStringErrorParent.getFaultStringError();
        FaultStringErrorDetail faultStringErrorDetail;
        // Walks down null-safely, so errorCode stays null when either the fault error or its
        // detail is absent.
        String errorCode = (faultStringError == null || (faultStringErrorDetail = faultStringError.getFaultStringErrorDetail()) == null) ? null : faultStringErrorDetail.getErrorCode();
        FaultStringError faultStringErrorForMessage = faultStringErrorParent.getFaultStringError();
        return new NosError(errorCode, null, faultStringErrorForMessage != null ? faultStringErrorForMessage.getFaultString() : null);
    }
}
