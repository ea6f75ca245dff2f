/*
 * Tells news bookmarks from football bookmarks by int code; Gson maps the JSON strings "1" and
 * "2", and getValue returns null for any other code.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class NodeItemBookmarkType(val value: Int) {
    @SerializedName("1")
    NEWS(1),

    @SerializedName("2")
    FOOTBALL(2);

    companion object {
        fun getValue(value: Int): NodeItemBookmarkType? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
