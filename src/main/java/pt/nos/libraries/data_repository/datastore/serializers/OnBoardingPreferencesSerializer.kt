/*
 * Converts an OnBoardingPreference to and from UTF-8 JSON with the injected Gson, so a DataStore
 * can persist it. DataStore calls readFrom when it loads the file and writeTo when it commits an
 * update, and both switch to the IO dispatcher. A parse failure is rethrown as
 * CorruptionException, which lets a store's corruption handler replace the data instead of failing
 * every read.
 */
package pt.nos.libraries.data_repository.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference

class OnBoardingPreferencesSerializer(private val gson: Gson) : Serializer<OnBoardingPreference> {
    override suspend fun readFrom(stream: InputStream): OnBoardingPreference = withContext(Dispatchers.IO) {
        return@withContext try {
            val reader = InputStreamReader(stream, StandardCharsets.UTF_8)
            val preferences = gson.fromJson<OnBoardingPreference>(
                reader,
                OnBoardingPreference::class.java
            )
            // Gson returns null when the stream is empty, so an empty file reads as defaultValue
            // rather than null.
            preferences ?: defaultValue
        } catch (e: JsonParseException) {
            throw CorruptionException("Cannot read/parse json.", e)
        }
    }

    override val defaultValue: OnBoardingPreference = OnBoardingPreference()

    override suspend fun writeTo(
        preference: OnBoardingPreference,
        stream: OutputStream
    ) {
        withContext(Dispatchers.IO) {
            val writer = JsonWriter(OutputStreamWriter(stream, StandardCharsets.UTF_8))
            gson.toJson(
                preference,
                OnBoardingPreference::class.java,
                writer
            )
            // Flushing the JsonWriter pushes the characters still buffered in the
            // OutputStreamWriter into the stream; without it the written file could be cut short.
            writer.flush()
            stream.flush()
        }
    }

}
