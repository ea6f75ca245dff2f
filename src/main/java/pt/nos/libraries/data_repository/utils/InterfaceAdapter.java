package pt.nos.libraries.data_repository.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter for a value declared by its interface: the JSON keeps the implementing class's
 * name next to its data, so it can be read back into that class.
 */
public final class InterfaceAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    private static final String CLASSNAME = "CLASSNAME";
    private static final String DATA = "DATA";

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty(CLASSNAME, src.getClass().getName());
        json.add(DATA, context.serialize(src));
        return json;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        JsonPrimitive className = (JsonPrimitive) object.get(CLASSNAME);
        try {
            return context.deserialize(object.get(DATA), Class.forName(className.getAsString()));
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
    }
}
