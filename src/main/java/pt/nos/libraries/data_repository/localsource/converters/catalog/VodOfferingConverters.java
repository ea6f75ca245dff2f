/*
 * Maps VOD offerings, lists of them and their personal settings between objects and JSON text,
 * using a new Gson on each call. Each to method decodes with a TypeToken for the type its from
 * method wrote. So text from fromVodOfferingListJson comes back as a list of VodOffering, not as
 * generic maps.
 */
package pt.nos.libraries.data_repository.localsource.converters.catalog;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOfferingPersonalSettings;

/**
 * Converts VOD offerings to and from JSON text. A single VodOffering has no null branch in either
 * direction and is checked for null. The list and the personal settings map null to null.
 */
public final class VodOfferingConverters {

    public static final VodOfferingConverters INSTANCE = new VodOfferingConverters();

    private VodOfferingConverters() {}

    public static final String fromVodOfferingJson(VodOffering vodOffering) {
        // A null offering throws here, naming vodOffering, instead of being written as text.
        Intrinsics.checkNotNullParameter(vodOffering, "vodOffering");

        String json = new Gson().toJson(vodOffering);
        // Gson gives non-null text for a non-null object, so this passes whenever the check above
        // did.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(vodOffering)");
    return json;
}

public static final String fromVodOfferingListJson(List<VodOffering> vodOfferingList) {
        return vodOfferingList != null ? new Gson().toJson(vodOfferingList) : null;
}

public static final String fromVodOfferingPersonalSettingsJson(VodOfferingPersonalSettings vodOfferingPersonalSettings) {
        return vodOfferingPersonalSettings != null ? new Gson().toJson(vodOfferingPersonalSettings) : null;
}

public static final VodOffering toVodOffering(String jsonVodOffering) {
    Intrinsics.checkNotNullParameter(jsonVodOffering, "jsonVodOffering");
    Type type = new TypeToken<VodOffering>(){}.getType();

        // An empty string passes the null check, and Gson returns null for it, so this can still
        // return null.
        return new Gson().fromJson(jsonVodOffering, type);
}

public static final List<VodOffering> toVodOfferingList(String jsonVodOfferingList) {
    Type type = new TypeToken<List<? extends VodOffering>>(){}.getType();
        // Null text gives a null list, not an empty one.
        return jsonVodOfferingList != null ? (List<VodOffering>) new Gson().fromJson(jsonVodOfferingList, type) : null;
}

public static final VodOfferingPersonalSettings toVodOfferingPersonalSettings(String jsonVodOfferingPersonalSettings) {
    Type type = new TypeToken<VodOfferingPersonalSettings>(){}.getType();
        return jsonVodOfferingPersonalSettings != null ? (VodOfferingPersonalSettings) new Gson().fromJson(jsonVodOfferingPersonalSettings, type) : null;
}
}
