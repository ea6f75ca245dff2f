package pt.nos.libraries.data_repository.enums;

import serialization.SerializedValue;

/**
 * Serialized names are PascalCase without separators, e.g. FAMILY_KIDS is "FamilyKids"; name()
 * never matches the wire string.
 */
public enum LeanbackHomeScreenProgramGenres {
    @SerializedValue("AnimalWildlife")
    ANIMAL_WILDLIFE,

    @SerializedValue("Arts")
    ARTS,

    @SerializedValue("Comedy")
    COMEDY,

    @SerializedValue("Drama")
    DRAMA,

    @SerializedValue("Education")
    EDUCATION,

    @SerializedValue("Entertainment")
    ENTERTAINMENT,

    @SerializedValue("FamilyKids")
    FAMILY_KIDS,

    @SerializedValue("Gaming")
    GAMING,

    @SerializedValue("LifeStyle")
    LIFE_STYLE,

    @SerializedValue("Movies")
    MOVIES,

    @SerializedValue("Music")
    MUSIC,

    @SerializedValue("News")
    NEWS,

    @SerializedValue("Premier")
    PREMIER,

    @SerializedValue("Shopping")
    SHOPPING,

    @SerializedValue("Sports")
    SPORTS,

    @SerializedValue("TechScience")
    TECH_SCIENCE,

    @SerializedValue("Travel")
    TRAVEL
}
