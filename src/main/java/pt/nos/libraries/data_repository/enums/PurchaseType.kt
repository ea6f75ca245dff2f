/*
 * Labels purchase modes by int codes 0 to 4, where 0 is DISABLED. Gson reads the codes as JSON
 * strings. getValue returns null for any other int, which is different from returning DISABLED.
 */
package pt.nos.libraries.data_repository.enums

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class PurchaseType(val value: Int) : Serializable {
    @SerializedName("0")
    DISABLED(0),

    @SerializedName("1")
    SINGLE_RENTAL(1),

    @SerializedName("2")
    BUNDLE_RENTAL(2),

    @SerializedName("3")
    SUBSCRIPTION(3),

    @SerializedName("4")
    PAY_TO_OWN(4);

    companion object {
        fun getValue(value: Int): PurchaseType? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
