/*
 * Converts four string navigation arguments for a welcome screen between an Android Bundle and a
 * typed value. toBundle writes each field under a key spelled like its property, and fromBundle
 * reads those same keys back, so the key strings in both methods must stay identical for a round
 * trip to keep its values. An absent key becomes an empty string, while a key that is present but
 * holds null is rejected.
 */
package pt.nos.welcome.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WelcomeFragmentArgs(
    val menuid: String = "",
    val subnodeitemsnavlink: String = "",
    val contentid: String = "",
    val roomId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("menuid", this.menuid)
        result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
        result.putString("contentid", this.contentid)
        result.putString("roomId", this.roomId)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            var menuid: String?
            bundle.setClassLoader(WelcomeFragmentArgs::class.java.getClassLoader())
            // For example, a bundle without "menuid" yields "", but one mapping "menuid" to null
            // throws IllegalArgumentException.
            if (bundle.containsKey("menuid")) {
                menuid = bundle.getString("menuid")
                if (menuid == null) {
                    throw IllegalArgumentException("Argument \"menuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                menuid = ""
            }
            var subnodeitemsnavlink: String?
            if (bundle.containsKey("subnodeitemsnavlink")) {
                subnodeitemsnavlink = bundle.getString("subnodeitemsnavlink")
                if (subnodeitemsnavlink == null) {
                    throw IllegalArgumentException("Argument \"subnodeitemsnavlink\" is marked as non-null but was passed a null value.")
                }
            } else {
                subnodeitemsnavlink = ""
            }
            var contentid: String?
            if (bundle.containsKey("contentid")) {
                contentid = bundle.getString("contentid")
                if (contentid == null) {
                    throw IllegalArgumentException("Argument \"contentid\" is marked as non-null but was passed a null value.")
                }
            } else {
                contentid = ""
            }
            var roomId: String?
            if (bundle.containsKey("roomId")) {
                roomId = bundle.getString("roomId")
                if (roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                roomId = ""
            }
            // All four parameters are String, so swapping positions here would still compile but
            // would put values in the wrong fields.
            return WelcomeFragmentArgs(menuid, subnodeitemsnavlink, contentid, roomId)
        }
    }

}
