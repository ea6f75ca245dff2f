package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Wire strings are capitalised words; name() is all upper case and never matches.
 */
public enum LeanbackHomeScreenProgramInteractionType {

    @SerializedValue("Listens")
    LISTENS,

    @SerializedValue("Followers")
    FOLLOWERS,

    @SerializedValue("Fans")
    FANS,

    @SerializedValue("Likes")
    LIKES,

    @SerializedValue("Thumbs")
    THUMBS,

    @SerializedValue("Views")
    VIEWS,

    @SerializedValue("Viewers")
    VIEWERS

}
