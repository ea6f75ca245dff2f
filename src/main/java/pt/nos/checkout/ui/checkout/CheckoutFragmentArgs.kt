/*
 * Carries the checkout screen's navigation arguments and converts them to and from a Bundle under
 * fixed keys. toBundle chooses putParcelable or putSerializable for each object field by testing
 * at run time which interface its declared class implements, and fromBundle reverses this with
 * bundle.get and a cast. action is the only required argument: fromBundle throws when its key is
 * missing or holds null, while every other field falls back to the same default the constructor
 * declares. The keys written by toBundle and read by fromBundle must stay identical for a round
 * trip to work.
 */
package pt.nos.checkout.ui.checkout

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering

/**
 * Every parameter except action has a default, so callers may pass only the action; false for
 * cameFromPlayer and -1 for previousStatusBarColor are the same fallbacks fromBundle applies.
 */
data class CheckoutFragmentArgs(
    val content: Content? = null,
    val action: Action,
    val offering: VodOffering? = null,
    val waysToWatchAction: Action? = null,
    val listenerPlayer: InteractWithPlayer? = null,
    val cameFromPlayer: Boolean = false,
    val previousStatusBarColor: Int = -1,
    val channelServiceId: String? = null
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a class that implements both is stored as
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Content implemented neither interface, the content key would not be written at all
        // and fromBundle would later give null; only action throws in that case.
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
            // A null field is still written as a null entry under its key, which fromBundle reads
            // back as null.
            result.putParcelable("content", this.content as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
            result.putSerializable("content", this.content as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(
                Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(VodOffering::class.java)) {
            result.putParcelable("offering", this.offering as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VodOffering::class.java)) {
            result.putSerializable("offering", this.offering as Serializable?)
        }
        // waysToWatchAction has type Action, so its branch follows the same Action check as
        // action, but under the ways_to_watch_action key.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("ways_to_watch_action", this.waysToWatchAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("ways_to_watch_action", this.waysToWatchAction as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(InteractWithPlayer::class.java)) {
            result.putParcelable("listenerPlayer", this.listenerPlayer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InteractWithPlayer::class.java)) {
            result.putSerializable("listenerPlayer", this.listenerPlayer as Serializable?)
        }
        // The boolean, int and string are written unconditionally, so a bundle from toBundle
        // always contains these keys.
        result.putBoolean("cameFromPlayer", this.cameFromPlayer)
        result.putInt("previousStatusBarColor", this.previousStatusBarColor)
        result.putString("channel_service_id", this.channelServiceId)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a bundle; the class loader is set first so that Parcelable
         * entries unmarshal with this module's classes and resolve.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            val content: Content?
            bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give null content; a value of some other type
            // would fail at the cast.
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(Content::class.java) ||
                    Serializable::class.java.isAssignableFrom(Content::class.java)
                ) {
                    content = bundle.get("content") as Content?
                } else {
                    throw UnsupportedOperationException(
                        Content::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                content = null
            }
            // All later fields are read inside this branch, so a bundle without action fails
            // before any optional field is looked at.
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) || Serializable::class.java.isAssignableFrom(
                        Action::class.java
                    )
                ) {
                    // The key can be present with a null value in a bundle built by hand; that is
                    // rejected because action is non-null.
                    val action = bundle.get("action") as Action? ?: throw IllegalArgumentException(
                        "Argument \"action\" is marked as non-null but was passed a null value."
                    )
                    val offering: VodOffering?
                    val waysToWatchAction: Action?
                    val listenerPlayer: InteractWithPlayer?
                    if (bundle.containsKey("offering")) {
                        if (Parcelable::class.java.isAssignableFrom(VodOffering::class.java) ||
                            Serializable::class.java.isAssignableFrom(VodOffering::class.java)
                        ) {
                            offering = bundle.get("offering") as VodOffering?
                        } else {
                            throw UnsupportedOperationException(
                                VodOffering::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    } else {
                        offering = null
                    }
                    // ways_to_watch_action is optional and becomes null when absent, regardless of
                    // the action value.
                    if (bundle.containsKey("ways_to_watch_action")) {
                        if (Parcelable::class.java.isAssignableFrom(Action::class.java) || Serializable::class.java.isAssignableFrom(
                                Action::class.java
                            )
                        ) {
                            waysToWatchAction = bundle.get("ways_to_watch_action") as Action?
                        } else {
                            throw UnsupportedOperationException(
                                Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    } else {
                        waysToWatchAction = null
                    }
                    // If toBundle skipped listenerPlayer because its class implements neither
                    // interface, the key is absent here and the field becomes null.
                    if (bundle.containsKey("listenerPlayer")) {
                        if (Parcelable::class.java.isAssignableFrom(InteractWithPlayer::class.java) ||
                            Serializable::class.java.isAssignableFrom(InteractWithPlayer::class.java)) {
                            listenerPlayer = bundle.get("listenerPlayer") as InteractWithPlayer?
                        } else {
                            throw UnsupportedOperationException(
                                InteractWithPlayer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    } else {
                        listenerPlayer = null
                    }
                    val cameFromPlayer: Boolean
                    if (bundle.containsKey("cameFromPlayer")) {
                        cameFromPlayer = bundle.getBoolean("cameFromPlayer")
                    } else {
                        cameFromPlayer = false
                    }
                    val previousStatusBarColor: Int
                    // The key check matters here: getInt returns 0 for a missing key, so without
                    // it an absent color would come back as 0 instead of -1.
                    if (bundle.containsKey("previousStatusBarColor")) {
                        previousStatusBarColor = bundle.getInt("previousStatusBarColor")
                    } else {
                        previousStatusBarColor = -1
                    }
                    val channelServiceId: String?
                    if (bundle.containsKey("channel_service_id")) {
                        // A missing key and a stored null string both give null.
                        channelServiceId = bundle.getString("channel_service_id")
                    } else {
                        channelServiceId = null
                    }
                    // Arguments are positional, so this order must match the constructor: content,
                    // action, offering, waysToWatchAction, listenerPlayer, cameFromPlayer,
                    // previousStatusBarColor, channelServiceId.
                    return CheckoutFragmentArgs(
                        content,
                        action,
                        offering,
                        waysToWatchAction,
                        listenerPlayer,
                        cameFromPlayer,
                        previousStatusBarColor,
                        channelServiceId
                    )
                }
                // Reached only when the action key exists but Action implements neither Parcelable
                // nor Serializable.
                throw UnsupportedOperationException(
                    Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Reached when the bundle has no action key at all.
            throw IllegalArgumentException(
                "Required argument \"action\" is missing and does not have an android:defaultValue"
            )
        }
    }
}
