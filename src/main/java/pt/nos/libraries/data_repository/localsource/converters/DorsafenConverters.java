/*
 * Stores a ClientSession in a Room column as JSON text and turns that text back into a
 * ClientSession. Each direction builds a fresh Gson with InterfaceAdapter registered under the
 * ClientSession type token. Gson consults that adapter only for the exact type it was registered
 * with, so both methods must keep passing the same type for a stored string to round-trip.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.dorsafen.das.sdk.ClientSession;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;

import pt.nos.libraries.data_repository.utils.InterfaceAdapter;

public final class DorsafenConverters {
    public static final DorsafenConverters INSTANCE = new DorsafenConverters();

    private DorsafenConverters() {}

    @TypeConverter
    public static final String fromClientSessionJson(ClientSession clientSession) {
        Type type =
                new TypeToken<ClientSession>() {}.getType();

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(type, new InterfaceAdapter());

        Gson gson = builder.create();

        StringWriter stringWriter = new StringWriter();

        try {
            // newJsonWriter declares IOException, so it is rethrown as the unchecked
            // JsonIOException and the converter needs no throws clause.
            gson.toJson(clientSession, type, gson.newJsonWriter(stringWriter));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }

        return stringWriter.toString();
    }

    @TypeConverter
    public static final ClientSession toClientSession(String jsonClientSession) {

        Type type =
                new TypeToken<ClientSession>() {}.getType();

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(type, new InterfaceAdapter());

        Gson gson = builder.create();

        // A SQL NULL column arrives here as a null string, and Gson returns null for it.
        return gson.fromJson(jsonClientSession, type);
    }
}
