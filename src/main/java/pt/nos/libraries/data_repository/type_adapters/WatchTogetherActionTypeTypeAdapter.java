/*
 * Writes WatchTogetherActionType for Gson as its constant name in lower case and reads names back
 * by upper-casing them and matching constants, with null handling left to EnumTypeAdapter.
 */
package pt.nos.libraries.data_repository.type_adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType;

public final class WatchTogetherActionTypeTypeAdapter extends EnumTypeAdapter<WatchTogetherActionType> {
    public static final WatchTogetherActionTypeTypeAdapter INSTANCE = new WatchTogetherActionTypeTypeAdapter();

    @Override // pt.nos.libraries.data_repository.type_adapters.EnumTypeAdapter
    public JsonElement get(WatchTogetherActionType watchTogetherActionType) {
        String lowerCase = watchTogetherActionType.name().toLowerCase(Locale.ROOT);
        return new JsonPrimitive(lowerCase);
    }

    @Override // pt.nos.libraries.data_repository.type_adapters.EnumTypeAdapter
    public WatchTogetherActionType get(JsonElement element) {
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        String value = element.getAsString();
        String upperCase = value.toUpperCase(Locale.ROOT);
        // Upper-casing makes matching case-insensitive. An unknown name makes valueOf throw
        // IllegalArgumentException, which is mapped to null.
        try {
            return WatchTogetherActionType.valueOf(upperCase);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private WatchTogetherActionTypeTypeAdapter() {}
}
