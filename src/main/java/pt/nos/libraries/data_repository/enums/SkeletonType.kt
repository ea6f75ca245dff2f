/*
 * Names the layout skeletons. The Gson name, the `value` field and `toString` all give the same
 * snake_case string. So a skeleton built into a string, serialized, or looked up with
 * `enumFromValue` gives one token every way.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class SkeletonType(val value: String) {

    @SerializedName("home")
    HOME("home"),

    @SerializedName("square_rails")
    SQUARE_RAILS("square_rails"),

    @SerializedName("tall_rails")
    TALL_RAILS("tall_rails"),

    @SerializedName("tall_sections")
    TALL_SECTIONS("tall_sections");


    /**
     * Returns the same text as `value`, so string templates produce the wire name rather than the
     * constant name such as "SQUARE_RAILS".
     */
    override fun toString(): String {
        return when (this) {
            HOME -> "home"
            SQUARE_RAILS -> "square_rails"
            TALL_RAILS -> "tall_rails"
            TALL_SECTIONS -> "tall_sections"
        }
    }

    companion object {

        fun enumFromValue(value: String): SkeletonType? {
            for (envType in values()) {
                // The match is exact and case-sensitive, and an unknown string returns null.
                if (envType.value.equals(value)) {
                    return envType
                }
            }
            return null
        }
    }
}
