/*
 * Labels how a provider offers content by int codes 0 to 5. Gson maps them as JSON strings, and
 * getValue returns null outside that range.
 */
package pt.nos.libraries.data_repository.enums

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class ProviderAvailabilityType(val value: Int) : Serializable {
    /**
     * Code 0 is a real type here, so a 0 in the data resolves to EPG rather than to null.
     */
    @SerializedName("0")
    EPG(0),

    @SerializedName("1")
    PURCHASE(1),

    @SerializedName("2")
    RENTAL(2),

    @SerializedName("3")
    RENTAL_AND_PURCHASE(3),

    @SerializedName("4")
    SUBSCRIPTION(4),

    @SerializedName("5")
    APPS(5);

    companion object {
        fun getValue(value: Int): ProviderAvailabilityType? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
