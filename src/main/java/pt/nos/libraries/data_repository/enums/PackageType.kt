/*
 * Codes VOD package kinds 1 to 5, with parent and child variants for BVOD and SVOD. Gson maps the
 * string codes, and getValue maps ints, returning null for any other value such as 0.
 */
package pt.nos.libraries.data_repository.enums

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class PackageType(val value: Int) : Serializable {
    @SerializedName("1")
    TVOD(1),

    @SerializedName("2")
    BVOD_PARENT(2),

    @SerializedName("3")
    BVOD_CHILD(3),

    @SerializedName("4")
    SVOD_PARENT(4),

    @SerializedName("5")
    SVOD_CHILD(5);

    companion object {
        fun getValue(value: Int): PackageType? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
