package pt.nos.libraries.data_repository.localsource.entities;

import com.google.gson.internal.g_2;

public final class StreamingPreferenceKt {

    public static final String toStringCustom(StreamingPreference streamingPreference) {
        g_2.k(streamingPreference, "<this>");
        StringBuilder sb = new StringBuilder();
        // Only this one field is printed. Any new field that should show in logs must be appended
        // here.
        sb.append("hlsExcludedModels: ");
        sb.append(streamingPreference.getHlsExcludedModels());
        return sb.toString();
    }
}
