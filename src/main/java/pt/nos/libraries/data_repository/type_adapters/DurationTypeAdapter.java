/*
 * Converts Duration values to and from JSON for Gson as a whole number of milliseconds, through
 * one shared INSTANCE. Gson calls the Object-typed serialize, which casts and forwards to the
 * typed overload; deserialize accepts only numeric primitives and yields null for anything else,
 * including strings and booleans.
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

import org.threeten.bp.Duration;

public final class DurationTypeAdapter implements JsonDeserializer, JsonSerializer {
    public static final DurationTypeAdapter INSTANCE = new DurationTypeAdapter();

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        return serialize((Duration) obj, type, context);
    }

    @Override // com.google.gson.JsonDeserializer
    public Duration deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null || !(json instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (!primitive.isNumber()) {
            return null;
        }
        return Duration.ofMillis(primitive.getAsLong());
    }

    public JsonElement serialize(Duration duration, Type type, JsonSerializationContext context) {
        // toMillis drops any sub-millisecond part, so a Duration of 1.5 ms is written as 1 and
        // reads back as exactly 1 ms.
        return duration == null ? JsonNull.INSTANCE : new JsonPrimitive(Long.valueOf(duration.toMillis()));
    }

    private DurationTypeAdapter() {}
}
