/*
 * Maps language version codes to constants; Gson reads them as the JSON strings "1" and "2", and
 * getValue resolves a raw int, returning null for any other code.
 */
package pt.nos.libraries.data_repository.enums

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class LanguageVersion(val value: Int) : Serializable {
    @SerializedName("1")
    ORIGINAL(1),

    @SerializedName("2")
    PORTUGUESE(2);

    companion object {
        fun getValue(value: Int): LanguageVersion? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
