/*
 * Stores a VideoPathMetadata object in one Room column as JSON text and reads it back with Gson. A
 * null value maps to SQL NULL in both directions.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPathMetadata;

public final class VideoPathConverters {
    public static final VideoPathConverters INSTANCE = new VideoPathConverters();

    private VideoPathConverters() {}

    @TypeConverter
    public static final String fromVideoPathMetadataJson(VideoPathMetadata videoPathMetadata) {
        return videoPathMetadata != null ? new Gson().toJson(videoPathMetadata) : null;
    }

    @TypeConverter
    public static final VideoPathMetadata toVideoPathMetadata(String videoPath) {
        // A SQL NULL column stays null. Otherwise Gson fills a new VideoPathMetadata from the JSON
        // object's keys.
        return videoPath != null
                ? new Gson().fromJson(videoPath, new TypeToken<VideoPathMetadata>() {}.getType())
                : null;
    }
}
