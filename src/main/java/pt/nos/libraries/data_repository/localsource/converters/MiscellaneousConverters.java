/*
 * Stores a list of strings in one Room column as a JSON array and parses it back with Gson. A null
 * list maps to SQL NULL in both directions.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MiscellaneousConverters {
    public static final MiscellaneousConverters INSTANCE = new MiscellaneousConverters();

    private MiscellaneousConverters() {}

    @TypeConverter
    public static final String fromNodeItemListJson(List<String> extraPropertyList) {
        return extraPropertyList != null ? new Gson().toJson(extraPropertyList) : null;
    }

    @TypeConverter
    public static final List<String> toNodeItemList(String extraProperty) {
        // The text ["a","b"] becomes a two-element list. A SQL NULL column stays null rather than
        // becoming an empty list.
        return extraProperty != null
                ? new Gson().fromJson(
                        extraProperty,
                        new TypeToken<List<? extends String>>() {}.getType()
                )
                : null;
    }
}
