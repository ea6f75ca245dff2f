package app.profile.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources5.IdRes
import pt.nos.libraries.data_repository.enums.WhatsNewType

/**
 * Navigation action from the profile loading screen to the what's new screen, carrying the content type.
 */
data class ActionLoadProfileFragmentToWhatsNewFragment(val type: WhatsNewType) : NavDirections {
    override val actionId: Int = IdRes.action_loadProfileFragment_to_whatsnew_fragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("type", type) }
}
