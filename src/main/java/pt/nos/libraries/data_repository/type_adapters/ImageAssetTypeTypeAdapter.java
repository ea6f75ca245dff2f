/*
 * Maps ImageAssetType to and from JSON for Gson as its integer id, through one shared INSTANCE.
 * Serializing writes getId() as a number, or JsonNull for null; deserializing reads any JSON
 * primitive as an int and resolves it through the companion's valueOf.
 */
package pt.nos.libraries.data_repository.type_adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import pt.nos.libraries.data_repository.enums.ImageAssetType;

public final class ImageAssetTypeTypeAdapter implements JsonDeserializer, JsonSerializer {
    public static final ImageAssetTypeTypeAdapter INSTANCE = new ImageAssetTypeTypeAdapter();

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        return serialize((ImageAssetType) obj, type, context);
    }

    @Override // com.google.gson.JsonDeserializer
    public ImageAssetType deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null || (json instanceof JsonNull) || !(json instanceof JsonPrimitive)) {
            return null;
        }
        // getAsInt parses a string primitive, so "3" and 3 both reach valueOf as 3; a non-numeric
        // string or a boolean throws NumberFormatException instead of giving null.
        return ImageAssetType.Companion.valueOf(json.getAsInt());
    }

    public JsonElement serialize(ImageAssetType imageAssetType, Type type, JsonSerializationContext context) {
        return imageAssetType == null ? JsonNull.INSTANCE : new JsonPrimitive(Integer.valueOf(imageAssetType.getId()));
    }

    private ImageAssetTypeTypeAdapter() {}
}
