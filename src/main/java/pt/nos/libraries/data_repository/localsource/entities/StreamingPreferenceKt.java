/*
 * Builds a debug string with a StreamingPreference's only listed field, the HLS exclusion list.
 */
package pt.nos.libraries.data_repository.localsource.entities;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingPreferenceKt {

    public static final String toStringCustom(StreamingPreference streamingPreference) {
        Intrinsics.checkNotNullParameter(streamingPreference, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append("hlsExcludedModels: ");
        // A null list appends the text null.
        sb.append(streamingPreference.getHlsExcludedModels());
        return sb.toString();
    }
}
