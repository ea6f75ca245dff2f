/*
 * Stores a list of BootstrapSettingItem in a single Room column as a JSON array and restores it
 * with Gson. A null list maps to SQL NULL in both directions.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem;

public final class SettingsConverters {
    public static final SettingsConverters INSTANCE = new SettingsConverters();

    private SettingsConverters() {}

    @TypeConverter
    public static final String fromSettingItemListJson(List<BootstrapSettingItem> settingItemList) {
        return settingItemList != null ? new Gson().toJson(settingItemList) : null;
    }

    @TypeConverter
    public static final List<BootstrapSettingItem> toSettingItemList(String settingItemList) {
        // Gson builds a List whose elements take the BootstrapSettingItem bound. The text []
        // becomes an empty list, not null.
        return settingItemList != null
                ? new Gson().fromJson(
                        settingItemList,
                        new TypeToken<List<? extends BootstrapSettingItem>>() {}.getType()
                )
                : null;
    }
}
