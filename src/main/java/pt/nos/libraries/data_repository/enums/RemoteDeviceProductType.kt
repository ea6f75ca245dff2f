/*
 * Lists the remote device product types. Gson reads and writes them as the digit strings "0" to
 * "2". Code looks them up by their lowercase type name and can map each one to a display name.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class RemoteDeviceProductType(val type: String) {
    @SerializedName("0")
    IRIS("iris"),

    @SerializedName("1")
    UMA("uma"),

    @SerializedName("2")
    UMA_V2("uma_v2");

    companion object {

        fun enumFromValue(type: String): RemoteDeviceProductType? {
            for (envType in values()) {
                // The match is case-sensitive, so "IRIS" returns null.
                if (envType.type.equals(type)) {
                    return envType
                }
            }
            return null
        }

        fun enumToFriendlyName(type: RemoteDeviceProductType): String {
            return when(type){
                IRIS -> "IRIS"
                // Both UMA generations share one display name.
                UMA,UMA_V2 -> "UMA"
            }
        }
    }
}
