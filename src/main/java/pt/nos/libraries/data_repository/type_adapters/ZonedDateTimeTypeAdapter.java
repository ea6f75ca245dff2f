/*
 * Converts ZonedDateTime to and from JSON strings for Gson through one shared INSTANCE.
 * Serializing writes toString(), or JsonNull for null; deserializing accepts only string
 * primitives, returning null otherwise, and parses them with the ISO zoned date-time format.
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

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class ZonedDateTimeTypeAdapter implements JsonDeserializer, JsonSerializer {
    public static final ZonedDateTimeTypeAdapter INSTANCE = new ZonedDateTimeTypeAdapter();

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        return serialize((ZonedDateTime) obj, type, context);
    }

    @Override // com.google.gson.JsonDeserializer
    public ZonedDateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null || !(json instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (!primitive.isString()) {
            return null;
        }
        String text = primitive.getAsString();
        DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
        Objects.requireNonNull(formatter, "formatter");
        // A string not in that format makes parse throw DateTimeParseException rather than return
        // null, so a value such as "yesterday" aborts deserialization.
        return (ZonedDateTime) formatter.parse(text, ZonedDateTime.FROM);
    }

    public JsonElement serialize(ZonedDateTime zonedDateTime, Type type, JsonSerializationContext context) {
        // toString puts the offset and, for region zones, the bracketed zone id after the local
        // date-time, a shape ISO_ZONED_DATE_TIME parses back.
        return zonedDateTime == null ? JsonNull.INSTANCE : new JsonPrimitive(zonedDateTime.toString());
    }

    private ZonedDateTimeTypeAdapter() {}
}
