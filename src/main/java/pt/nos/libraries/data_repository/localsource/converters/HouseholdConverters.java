/*
 * Converts a household's ExtraProperty list and its DeviceProductType to JSON text for Room
 * columns. Each call creates its own Gson. The list pair maps null to SQL NULL, while the enum
 * pair writes null as the text null.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import pt.nos.libraries.data_repository.enums.DeviceProductType;
import pt.nos.libraries.data_repository.localsource.entities.household.ExtraProperty;

public final class HouseholdConverters {
    public static final HouseholdConverters INSTANCE = new HouseholdConverters();

    private HouseholdConverters() {}

    @TypeConverter
    public static final String fromExtraPropertyListJson(List<ExtraProperty> extraPropertyList) {
        return extraPropertyList != null ? new Gson().toJson(extraPropertyList) : null;
    }

    @TypeConverter
    public static final List<ExtraProperty> toExtraPropertyList(String extraProperty) {
        // A SQL NULL column stays null, and the text [] becomes an empty list. Gson builds a List
        // and resolves the wildcard to its ExtraProperty bound.
        return extraProperty != null
                ? new Gson().fromJson(
                        extraProperty,
                        new TypeToken<List<? extends ExtraProperty>>() {}.getType()
                )
                : null;
    }

    @TypeConverter
    public static final String fromDeviceProductTypeJson(DeviceProductType type) {
        // Without a null check, a null type is stored as the text null, and toDeviceProductType
        // turns it back into null.
        return new Gson().toJson(type);
    }

    @TypeConverter
    public static final DeviceProductType toDeviceProductType(String typeString) {
        return new Gson().fromJson(typeString, new TypeToken<DeviceProductType>() {}.getType());
    }
}
