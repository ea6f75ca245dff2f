/*
 * Interaction kinds for home-screen program counts, read by Gson from capitalised words such as
 * Views or Likes; the constants carry no other data.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LeanbackHomeScreenProgramInteractionType {

    @SerializedName("Listens")
    LISTENS,

    @SerializedName("Followers")
    FOLLOWERS,

    @SerializedName("Fans")
    FANS,

    @SerializedName("Likes")
    LIKES,

    @SerializedName("Thumbs")
    THUMBS,

    @SerializedName("Views")
    VIEWS,

    @SerializedName("Viewers")
    VIEWERS

}
