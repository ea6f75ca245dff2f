/*
 * Carries the navigation arguments for the products screen and converts them to and from an
 * Android Bundle. toBundle writes each property under a fixed string key, and fromBundle reads the
 * same keys back, substituting the constructor defaults for any missing key. Both methods must
 * therefore agree on key names and defaults. For the three object-typed arguments, a reflection
 * check on the declared class decides whether the value is stored as Parcelable or Serializable.
 */
package pt.nos.checkout.ui.prinozo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/**
 * These defaults are the same values fromBundle falls back to when a key is absent, so a round
 * trip through an empty Bundle rebuilds an equal instance.
 */
data class PrinoZoProductsFragmentArgs(
        val action: Action? = null,
        val listenerZalveLix: InteractionWithZalveLix? = null,
        val listenerPlayer: InteractWithPlayer? = null,
        val cameFromPlayer: Boolean = false,
        val previousStatusBarColor: Int = -1,
        val channelName: String? = null,
        val channelServiceId: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is against the declared class, not the runtime value, so a null action is
        // still written under its key. If Action were neither Parcelable nor Serializable, the key
        // would simply be left out.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(InteractionWithZalveLix::class.java)) {
            result.putParcelable("listenerZalveLix", this.listenerZalveLix as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InteractionWithZalveLix::class.java)) {
            result.putSerializable("listenerZalveLix", this.listenerZalveLix as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(InteractWithPlayer::class.java)) {
            result.putParcelable("listenerPlayer", this.listenerPlayer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InteractWithPlayer::class.java)) {
            result.putSerializable("listenerPlayer", this.listenerPlayer as Serializable?)
        }
        result.putBoolean("cameFromPlayer", this.cameFromPlayer)
        // Written even when it is the -1 default, so fromBundle always finds this key after a
        // round trip.
        result.putInt("previousStatusBarColor", this.previousStatusBarColor)
        // The stored keys are snake_case and differ from the property names. fromBundle must use
        // these exact strings.
        result.putString("channel_name", this.channelName)
        result.putString("channel_service_id", this.channelServiceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrinoZoProductsFragmentArgs {
            // Bundle uses this class loader when it unparcels stored objects, so set it before any
            // get call.
            bundle.classLoader = PrinoZoProductsFragmentArgs::class.java.classLoader
            var action: Action? = null
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)
                        || Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // get returns the raw stored value. The cast yields null for a stored null,
                    // but throws ClassCastException if another type was stored under this key.
                    action = bundle.get("action") as Action?
                } else {
                    // Reached only when the key is present and the declared type supports neither
                    // form. When the key is absent, the argument stays null.
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            var listenerZalveLix: InteractionWithZalveLix? = null
            if (bundle.containsKey("listenerZalveLix")) {
                if (Parcelable::class.java.isAssignableFrom(InteractionWithZalveLix::class.java)
                        || Serializable::class.java.isAssignableFrom(InteractionWithZalveLix::class.java)) {
                    listenerZalveLix =
                            bundle.get("listenerZalveLix") as InteractionWithZalveLix?
                } else {
                    throw UnsupportedOperationException(InteractionWithZalveLix::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            var listenerPlayer: InteractWithPlayer? = null
            if (bundle.containsKey("listenerPlayer")) {
                if (Parcelable::class.java.isAssignableFrom(InteractWithPlayer::class.java)
                        || Serializable::class.java.isAssignableFrom(InteractWithPlayer::class.java)) {
                    listenerPlayer = bundle.get("listenerPlayer") as InteractWithPlayer?
                } else {
                    throw UnsupportedOperationException(InteractWithPlayer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // A missing key gives false, matching the constructor default. The other primitives
            // and strings follow the same present-or-default pattern.
            val cameFromPlayer: Boolean =
                    if (bundle.containsKey("cameFromPlayer")) bundle.getBoolean("cameFromPlayer")
                    else false
            val previousStatusBarColor : Int =
                    if (bundle.containsKey("previousStatusBarColor")) bundle.getInt("previousStatusBarColor")
                    else -1
            val channelName : String? =
                    if (bundle.containsKey("channel_name")) bundle.getString("channel_name")
                    else null
            val channelServiceId : String? =
                    if (bundle.containsKey("channel_service_id")) bundle.getString("channel_service_id")
                    else null
            // Arguments are positional, so this order must match the constructor's parameter
            // order.
            return PrinoZoProductsFragmentArgs(action, listenerZalveLix, listenerPlayer, cameFromPlayer, previousStatusBarColor, channelName, channelServiceId)
        }
    }
}
