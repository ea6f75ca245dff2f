/*
 * Stores an android Uri as its string form and parses it back. A null value maps to SQL NULL in
 * both directions.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import android.net.Uri;

import androidx.room.TypeConverter;

public final class UriConverters {
    public static final UriConverters INSTANCE = new UriConverters();

    private UriConverters() {}

    @TypeConverter
    public static final String fromUriToString(Uri uri) {
        return uri != null ? uri.toString() : null;
    }

    @TypeConverter
    public static final Uri fromStringToUri(String string) {
        // Uri.parse builds the Uri from the stored string again.
        return string != null ? Uri.parse(string) : null;
    }
}
