/*
 * Decides whether playback should be forced to DASH. On a device accepted by
 * CommonHelpers.isTelevision, the answer comes from matching Build.MODEL against the bootstrap's
 * excluded-model list; on any other device it depends only on the OS API level.
 */
package pt.nos.libraries.data_repository.domain.models;

import android.content.Context;
import android.os.Build;

import com.google.gson.internal.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class BootstrapStreamingInfoKt {
    // When the context check passes, DASH is forced only if the device model matches one of the
    // HLS-excluded models; otherwise it is forced below API level 25.
    public static final boolean forceDashFormat(BootstrapStreamingInfo info, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (CommonHelpers.isTelevision(context)) {
            // Without bootstrap info there is no list, so a television device never forces DASH in
            // this case.
            if (info == null) {
                return false;
            }

            Iterable hlsExcludedModels = info.getHlsExcludedModels();
            // A null list gives false, and an empty list loops zero times and also gives false.
            if (hlsExcludedModels != null) {
                Object match = null;
                for (Iterator iterator = hlsExcludedModels.iterator(); iterator.hasNext(); ) {
                    Object element = iterator.next();
                    String model = (String) element;
                    // Both sides are lowercased with the default locale before contains runs with
                    // ignoreCase false, so the match ignores case only through this lowercasing;
                    // e.g. entry "abc" and device "XABC-1" give "xabc-1" containing "abc", so the
                    // result is true.
                    String deviceModel = Build.MODEL.toString();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String deviceModelLower = deviceModel.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(deviceModelLower, "this as java.lang.String).toLowerCase(locale)");
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                    String modelLower = model.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(modelLower, "this as java.lang.String).toLowerCase(locale)");
                    // The device model only has to contain the list entry; it does not have to
                    // equal it.
                    if (StringsKt.contains(deviceModelLower, modelLower, false)) {
                        match = element;
                        break;
                    }
                }

                // Only presence matters; the first match breaks the loop.
                return match != null;
            }

            return false;
        }

        // Non-television devices: true on API level 24 and below.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1;
    }

}
