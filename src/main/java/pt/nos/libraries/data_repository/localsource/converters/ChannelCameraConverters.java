/*
 * Converts multicam Camera objects and lists of them to JSON strings and back, with a new default
 * Gson per call. Every method passes null through as null.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera;

public final class ChannelCameraConverters {
    public static final ChannelCameraConverters INSTANCE = new ChannelCameraConverters();

    private ChannelCameraConverters() {
    }

    /**
     * The TypeToken makes Gson create Camera elements. Malformed JSON throws instead of giving an
     * empty list.
     */
    public static final List<Camera> toChannelCameraList(String jsonChannels) {
        Type type = new TypeToken<List<? extends Camera>>() {
        }.getType();
        if (jsonChannels != null) {
            return new Gson().fromJson(jsonChannels, type);
        }
        return null;
    }


    /**
     * Writes the list as a JSON array, the form toChannelCameraList parses.
     */
    public static final String fromChannelCameraListJson(List<Camera> channel) {
        if (channel != null) {
            return new Gson().toJson(channel);
        }
        return null;
    }

    /**
     * Parses a single Camera, or returns null when the text is null.
     */
    public static final Camera toChannelCamera(String channel) {
        Type type = new TypeToken<Camera>() {
        }.getType();
        if (channel != null) {
            return new Gson().fromJson(channel, type);
        }
        return null;
    }


    public static final String fromChannelCameraJson(Camera channel) {
        if (channel != null) {
            return new Gson().toJson(channel);
        }
        return null;
    }
}
