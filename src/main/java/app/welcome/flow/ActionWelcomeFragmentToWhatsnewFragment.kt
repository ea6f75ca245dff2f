package app.welcome.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.libraries.data_repository.enums.WhatsNewType
import pt.nos.welcome.R

/**
 * Navigation action from the welcome fragment to the what's new fragment
 *
 * @property type the what's new type to show
 */
data class ActionWelcomeFragmentToWhatsnewFragment(val type: WhatsNewType) : NavDirections {

    /**
     * @return the identifier of the nav direction
     */
    override val actionId: Int = R.id.action_welcome_fragment_to_whatsnew_fragment

    /**
     * @return a bundle with all parameters for navigation
     */
    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle, so changing one result never affects another.
            val result = Bundle()
            // The Parcelable check comes first, so a type implementing both is stored as
            // Parcelable. One implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WhatsNewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }
}
