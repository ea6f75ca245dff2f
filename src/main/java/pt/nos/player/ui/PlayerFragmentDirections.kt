/*
 * Builds the navigation directions from the player screen to the PrinoZo products screen. The
 * companion factory takes optional arguments with defaults and wraps them in a private data class
 * that implements NavDirections. The navigation component then reads actionId to pick the graph
 * action and arguments to get the payload. Each read of arguments builds a fresh Bundle under
 * fixed keys.
 */
package pt.nos.player.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

class PlayerFragmentDirections private constructor() {
    private data class ActionPlayerFragmentToPrinoZoProductsFragment(
        val action: Action? = null,
        val listenerZalveLix: InteractionWithZalveLix? = null,
        val listenerPlayer: InteractWithPlayer? = null,
        val cameFromPlayer: Boolean = false,
        val previousStatusBarColor: Int = -1,
        val channelName: String? = null,
        val channelServiceId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_player_fragment_to_prinoZoProductsFragment

        /**
         * The casts below are guarded at runtime by the isAssignableFrom checks, so the compiler
         * warning about casts never succeeding is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each of the three reference types is checked at runtime: Parcelable wins,
                // Serializable is the fallback, and if the type is neither, its key is left out of
                // the bundle entirely. A null value is still put under the key.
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
                // The -1 default is written as is, so the receiver cannot tell a default from an
                // explicitly passed -1.
                result.putInt("previousStatusBarColor", this.previousStatusBarColor)
                // The two channel strings use snake_case keys, unlike the other fields, and the
                // receiving screen must read these exact keys.
                result.putString("channel_name", this.channelName)
                result.putString("channel_service_id", this.channelServiceId)
                return result
            }
    }

    companion object {
        /**
         * This is the only way to build these directions, since both the data class and the outer
         * constructor are private. For example, passing only cameFromPlayer = true gives
         * cameFromPlayer true, previousStatusBarColor -1, and null under both channel keys.
         */
        fun actionPlayerFragmentToPrinoZoProductsFragment(
            action: Action? = null,
            listenerZalveLix: InteractionWithZalveLix? = null,
            listenerPlayer: InteractWithPlayer? = null,
            cameFromPlayer: Boolean = false,
            previousStatusBarColor: Int = -1,
            channelName: String? = null,
            channelServiceId: String? = null
        ): NavDirections =
        ActionPlayerFragmentToPrinoZoProductsFragment(action, listenerZalveLix,
                listenerPlayer, cameFromPlayer, previousStatusBarColor, channelName,
                channelServiceId)

    }
}
