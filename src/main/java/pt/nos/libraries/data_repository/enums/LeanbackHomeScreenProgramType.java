package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Wire strings are PascalCase, e.g. TV_SERIES is "TVSeries"; name() never matches.
 */
public enum LeanbackHomeScreenProgramType {
    @SerializedValue("Movie")
    MOVIE,

    @SerializedValue("TVSeries")
    TV_SERIES,

    @SerializedValue("TVSeason")
    TV_SEASON,

    @SerializedValue("TVEpisode")
    TV_EPISODE,

    @SerializedValue("Clip")
    CLIP,

    @SerializedValue("Event")
    EVENT,

    @SerializedValue("Channel")
    CHANNEL
}
