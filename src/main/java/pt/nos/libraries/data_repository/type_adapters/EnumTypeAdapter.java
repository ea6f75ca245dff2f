/*
 * Base for Gson adapters of enum types: subclasses supply the two get methods that map a constant
 * to a JSON element and back, while this class handles nulls. Serializing null gives JsonNull, and
 * deserialize hands only JSON primitives to get, returning null for null, JsonNull, arrays and
 * objects.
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

public abstract class EnumTypeAdapter<E extends Enum<E>> implements JsonDeserializer, JsonSerializer {
    /**
     * Only ever receives non-null values, because serialize checks for null before calling it.
     */
    public abstract JsonElement get(E value);

    public abstract E get(JsonElement element);

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        return serialize((E) obj, type, context);
    }

    @Override // com.google.gson.JsonDeserializer
    public E deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null || (json instanceof JsonNull) || !(json instanceof JsonPrimitive)) {
            return null;
        }
        return get(json);
    }

    public JsonElement serialize(E value, Type type, JsonSerializationContext context) {
        return value == null ? JsonNull.INSTANCE : get(value);
    }
}
