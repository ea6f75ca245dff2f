/*
 * A Gson TypeAdapter that writes an android Uri as its string form and parses that string back. It
 * is used through the single INSTANCE.
 */
package pt.nos.libraries.data_repository.localsource;

import android.net.Uri;

import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UriAdapter extends TypeAdapter<Uri> {
    public static final UriAdapter INSTANCE = new UriAdapter();

    private UriAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Uri uri) throws IOException {
        if (jsonWriter == null || uri == null) {
            if (jsonWriter != null) {
                jsonWriter.nullValue();
                return;
            }
            return;
        }
        jsonWriter.value(uri.toString());
    }

    @Override
    public Uri read(JsonReader jsonReader) throws IOException {
        Uri uri = Uri.EMPTY;

        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        if (jsonReader != null) {
            if (jsonReader.peek() == JsonToken.STRING) {
                Uri parsedUri = Uri.parse(jsonReader.nextString());
                Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(reader.nextString())");
                return parsedUri;
            }
            // Consumes the token that was not a string, such as null, a number or an object, so
            // the reader stays positioned for the next field.
            jsonReader.skipValue();
        }
        return uri;
    }

}
