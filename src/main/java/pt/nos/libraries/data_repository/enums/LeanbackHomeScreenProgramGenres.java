/*
 * Program genres that Gson reads from PascalCase strings such as AnimalWildlife or TechScience.
 * The constants hold no values, so Gson writes the same strings back, while name() yields the
 * upper-case Java names.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LeanbackHomeScreenProgramGenres {
    @SerializedName("AnimalWildlife")
    ANIMAL_WILDLIFE,

    @SerializedName("Arts")
    ARTS,

    @SerializedName("Comedy")
    COMEDY,

    @SerializedName("Drama")
    DRAMA,

    @SerializedName("Education")
    EDUCATION,

    @SerializedName("Entertainment")
    ENTERTAINMENT,

    @SerializedName("FamilyKids")
    FAMILY_KIDS,

    @SerializedName("Gaming")
    GAMING,

    /**
     * The serialized form keeps a capital S, and Gson matches enum names exactly, so "Lifestyle"
     * in the input does not match.
     */
    @SerializedName("LifeStyle")
    LIFE_STYLE,

    @SerializedName("Movies")
    MOVIES,

    @SerializedName("Music")
    MUSIC,

    @SerializedName("News")
    NEWS,

    @SerializedName("Premier")
    PREMIER,

    @SerializedName("Shopping")
    SHOPPING,

    @SerializedName("Sports")
    SPORTS,

    @SerializedName("TechScience")
    TECH_SCIENCE,

    @SerializedName("Travel")
    TRAVEL
}
