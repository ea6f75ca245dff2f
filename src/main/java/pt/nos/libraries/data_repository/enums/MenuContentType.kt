/*
 * Names the kinds of menu content by a lowercase string that Gson maps through SerializedName;
 * enumFromValue matches it case-sensitively and returns null on no match.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class MenuContentType(val value: String) {
    @SerializedName("local")
    LOCAL("local"),

    @SerializedName("rails")
    RAILS("rails"),

    @SerializedName("sections")
    SECTIONS("sections"),

    @SerializedName("tabs")
    TABS("tabs");

    /**
     * Returns the same text as value, so when a constant is added, both must be kept in step.
     */
    override fun toString(): String {
        return when (this) {
            LOCAL -> "local"
            RAILS -> "rails"
            SECTIONS -> "sections"
            TABS -> "tabs"
        }
    }

    companion object {
        fun enumFromValue(value: String): MenuContentType? =
            values().find { it.value == value }
    }
}
