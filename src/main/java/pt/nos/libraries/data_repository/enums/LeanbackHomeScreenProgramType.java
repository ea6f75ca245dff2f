/*
 * Program types that Gson reads from PascalCase strings such as TVSeries or Clip; the constants
 * hold no data, so only these serialized names matter for parsing.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LeanbackHomeScreenProgramType {
    @SerializedName("Movie")
    MOVIE,

    @SerializedName("TVSeries")
    TV_SERIES,

    @SerializedName("TVSeason")
    TV_SEASON,

    @SerializedName("TVEpisode")
    TV_EPISODE,

    @SerializedName("Clip")
    CLIP,

    @SerializedName("Event")
    EVENT,

    @SerializedName("Channel")
    CHANNEL
}
