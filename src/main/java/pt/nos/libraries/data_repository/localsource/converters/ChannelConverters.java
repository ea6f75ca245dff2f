/*
 * Converts channels, their live content and their personal settings to JSON strings and back. The
 * two channel list methods require non-null input and output, while every other method maps null
 * to null. All methods use a new default Gson, except live content parsing, which uses the shared
 * JSON.INSTANCE Gson.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings;
import pt.nos.libraries.data_repository.utils.JSON;

public final class ChannelConverters {
    public static final ChannelConverters INSTANCE = new ChannelConverters();

    private ChannelConverters() {
    }

    /**
     * Unlike the other readers here, a null string throws at the parameter check instead of
     * returning null. So the stored column for a channel list must always hold text.
     */
    public static final List<Channel> toChannelList(String jsonChannels) {
        Intrinsics.checkNotNullParameter(jsonChannels, "jsonChannels");
        Type type = new TypeToken<List<? extends Channel>>() {
        }.getType();
        return new Gson().fromJson(jsonChannels, type);
    }

    /**
     * Also rejects a null list. The result is checked as non-null, so callers always get a JSON
     * string back.
     */
    public static final String fromChannelListJson(List<Channel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Gson gson = new Gson();
        String json = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
        return json;
    }

    /**
     * Parses a single Channel, or returns null when the text is null.
     */
    public static final Channel toChannel(String jsonChannel) {
        Type type = new TypeToken<Channel>() {
        }.getType();
        if (jsonChannel != null) {
            return new Gson().fromJson(jsonChannel, type);
        }
        return null;
    }


    public static final String fromChannelJson(Channel channel) {
        if (channel != null) {
            return new Gson().toJson(channel);
        }
        return null;
    }

    /**
     * Parses with the shared JSON.INSTANCE Gson, while fromChannelLiveContentJson writes with a
     * default one. Any settings on the shared instance therefore apply only when reading.
     */
    public static final ChannelLiveContent toChannelLiveContent(String liveJson) {
        Gson gson = JSON.INSTANCE.getGson();
        if (liveJson != null) {
            return gson.fromJson(liveJson, ChannelLiveContent.class);
        }
        return null;
    }

    public static final String fromChannelLiveContentJson(ChannelLiveContent channel) {
        if (channel != null) {
            return new Gson().toJson(channel);
        }
        return null;
    }

    /**
     * Parses personal settings, or returns null for null text. It is the inverse of
     * fromChannelPersonalSettingsJson.
     */
    public static final ChannelPersonalSettings toChannelPersonalSettings(String liveJson) {
        Type type = new TypeToken<ChannelPersonalSettings>() {
        }.getType();
        if (liveJson != null) {
            return new Gson().fromJson(liveJson, type);
        }
        return null;
    }

    public static final String fromChannelPersonalSettingsJson(ChannelPersonalSettings channel) {
        if (channel != null) {
            return new Gson().toJson(channel);
        }
        return null;
    }
}
