/*
 * Carries the what's new screen's single navigation argument: toBundle stores the type as a
 * Serializable under "type", and fromBundle reads the same key back.
 */
package pt.nos.whatsnew

import android.os.Bundle
import androidx.navigation.NavArgs
import pt.nos.libraries.data_repository.enums.WhatsNewType

/**
 * The what's new screen's argument: the content type its callers put under "type".
 */
data class WhatsNewFragmentArgs(val whatsNewType: WhatsNewType) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("type", whatsNewType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatsNewFragmentArgs {
            bundle.classLoader = WhatsNewFragmentArgs::class.java.classLoader
            // A missing key or a null value throws IllegalArgumentException instead of producing
            // args without a type.
            val type = bundle.getSerializable("type") as WhatsNewType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            return WhatsNewFragmentArgs(type)
        }
    }
}
