/*
 * Lists menu destinations, each with a string key and an optional index. The serialized names,
 * toString and enumFromValue all use the same key strings, so JSON values, printed names and
 * lookups agree. toPortugueseVersion maps some keys to another label.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class MenuItemType(val value: String, val index: Int?) {
    @SerializedName("home")
    HOME("home",null),
    @SerializedName("channels")
    CHANNELS("channels",1),
    @SerializedName("mytv")
    MY_TV("mytv",0),
    @SerializedName("guide")
    GUIDE("guide",2),
    @SerializedName("store")
    STORE("store",3),
    @SerializedName("nplay")
    N_PLAY("nplay",4),
    @SerializedName("settings")
    SETTINGS("settings",null),
    @SerializedName("search")
    SEARCH("search",null),
    @SerializedName("kidHomepage")
    KIDS_HOMEPAGE("kidHomepage",null),
    @SerializedName("kidsDownloads")
    KIDS_DOWNLOADS("kidsDownloads",null),
    @SerializedName("localZalveLix")
    LOCAL_PROGRAMME_INFO("localZalveLix",null),
    @SerializedName("localSearch")
    LOCAL_SEARCH("localSearch",null),
    @SerializedName("localOther")
    LOCAL_OTHER("localOther",null);

    /**
     * Returns the same string as value for every entry.
     */
    override fun toString(): String {
        return  when(this) {
            HOME -> "home"
            CHANNELS -> "channels"
            MY_TV -> "mytv"
            GUIDE -> "guide"
            STORE -> "store"
            N_PLAY -> "nplay"
            SEARCH -> "search"
            SETTINGS -> "settings"
            KIDS_HOMEPAGE -> "kidHomepage"
            KIDS_DOWNLOADS -> "kidsDownloads"
            LOCAL_PROGRAMME_INFO -> "localZalveLix"
            LOCAL_SEARCH -> "localSearch"
            LOCAL_OTHER -> "localOther"
        }

    }

    /**
     * Keys not listed, and several listed ones, give an empty string; for example, STORE gives
     * "videoclube" and LOCAL_SEARCH gives an empty string.
     */
    fun toPortugueseVersion(): String {
        return  when(value) {
            "home" -> "inicio"
            "channels" -> "guia"
            "mytv" -> "aminhatv"
            "guide" -> ""
            "store" -> "videoclube"
            "nplay" -> "nosplay"
            "settings" -> ""
            "search" -> ""
            else -> ""
        }
    }



    companion object {
        /**
         * Scans every entry by key, so "guide" returns GUIDE, and any unknown key returns
         * LOCAL_OTHER rather than failing.
         */
        fun enumFromValue(value: String): MenuItemType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return LOCAL_OTHER
        }

    }
}
