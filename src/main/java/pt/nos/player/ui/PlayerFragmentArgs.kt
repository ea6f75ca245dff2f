/*
 * Carries the player screen's navigation arguments and converts them to and from an Android Bundle
 * under fixed string keys. toBundle writes every property, and for object types it picks
 * putParcelable or putSerializable by checking at run time which interface the class implements.
 * fromBundle reverses this. The nodeItem and action keys must be present, while the booleans,
 * roomId and watchTogetherResponse fall back to the constructor's defaults when their keys are
 * absent. The key names in both methods must stay identical, or a round trip loses values.
 */
package pt.nos.player.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse

/**
 * nodeItem and action have no defaults, so callers must pass them, though null is allowed for
 * either.
 */
data class PlayerFragmentArgs(
        val nodeItem: NodeItem?,
        val action: Action?,
        val isLinear: Boolean = false,
        val isTrailer: Boolean = false,
        val useLiveAssetId: Boolean = false,
        val previewMode: Boolean = false,
        val audioOnly: Boolean = false,
        val roomId: String = "",
        val watchTogetherResponse: WatchTogetherResponse? = null
) : NavArgs {
        /**
         * Silences the warning on the casts to Parcelable? and Serializable?; only the cast in the
         * branch that matches the class's actual interface runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
                val __result = Bundle()
                // The check is on the declared class, not on the value, so a null nodeItem still
                // takes this branch and is stored as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
                        __result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
                        __result.putSerializable("nodeItem", this.nodeItem as Serializable?)
                } else {
                        // Throws on every call if NodeItem implements neither interface, because
                        // fromBundle requires the key.
                        throw UnsupportedOperationException(NodeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                        __result.putParcelable("action", this.action as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                        __result.putSerializable("action", this.action as Serializable?)
                } else {
                        throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putBoolean("isLinear", this.isLinear)
                __result.putBoolean("isTrailer", this.isTrailer)
                __result.putBoolean("useLiveAssetId", this.useLiveAssetId)
                __result.putBoolean("previewMode", this.previewMode)
                __result.putBoolean("audioOnly", this.audioOnly)
                // roomId is non-null, so this key always holds a string, possibly an empty one.
                __result.putString("roomId", this.roomId)
                // Unlike nodeItem and action, an unsupported WatchTogetherResponse type is skipped
                // without error, and fromBundle then reads the missing key as null.
                if (Parcelable::class.java.isAssignableFrom(WatchTogetherResponse::class.java)) {
                        __result.putParcelable("watchTogetherResponse", this.watchTogetherResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WatchTogetherResponse::class.java)) {
                        __result.putSerializable("watchTogetherResponse", this.watchTogetherResponse as Serializable?)
                }
                return __result
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
                        // Set before any get call so that Parcelable and Serializable values are
                        // unmarshalled with the class loader that loaded PlayerFragmentArgs.
                        bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
                        val __nodeItem : NodeItem?
                        if (bundle.containsKey("nodeItem")) {
                                if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java) ||
                                        Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
                                        // The cast throws ClassCastException if the stored value
                                        // is of another type.
                                        __nodeItem = bundle.get("nodeItem") as NodeItem?
                                } else {
                                        throw UnsupportedOperationException(NodeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"nodeItem\" is missing and does not have an android:defaultValue")
                        }
                        val __action : Action?
                        if (bundle.containsKey("action")) {
                                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                                        Serializable::class.java.isAssignableFrom(Action::class.java)) {
                                        __action = bundle.get("action") as Action?
                                } else {
                                        throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
                        }
                        val __isLinear : Boolean
                        // Each boolean is false when its key is absent, matching the constructor
                        // default; for example, a bundle holding only nodeItem, action and
                        // isLinear=true yields isTrailer, useLiveAssetId, previewMode and
                        // audioOnly all false.
                        if (bundle.containsKey("isLinear")) {
                                __isLinear = bundle.getBoolean("isLinear")
                        } else {
                                __isLinear = false
                        }
                        val __isTrailer : Boolean
                        if (bundle.containsKey("isTrailer")) {
                                __isTrailer = bundle.getBoolean("isTrailer")
                        } else {
                                __isTrailer = false
                        }
                        val __useLiveAssetId : Boolean
                        if (bundle.containsKey("useLiveAssetId")) {
                                __useLiveAssetId = bundle.getBoolean("useLiveAssetId")
                        } else {
                                __useLiveAssetId = false
                        }
                        val __previewMode : Boolean
                        if (bundle.containsKey("previewMode")) {
                                __previewMode = bundle.getBoolean("previewMode")
                        } else {
                                __previewMode = false
                        }
                        val __audioOnly : Boolean
                        if (bundle.containsKey("audioOnly")) {
                                __audioOnly = bundle.getBoolean("audioOnly")
                        } else {
                                __audioOnly = false
                        }
                        val __roomId : String
                        if (bundle.containsKey("roomId")) {
                                // A present key with a null string is rejected, while an absent
                                // key gives the empty string.
                                __roomId = bundle.getString("roomId") ?:
                                        throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                        } else {
                                __roomId = ""
                        }
                        val __watchTogetherResponse : WatchTogetherResponse?
                        if (bundle.containsKey("watchTogetherResponse")) {
                                if (Parcelable::class.java.isAssignableFrom(WatchTogetherResponse::class.java) ||
                                        Serializable::class.java.isAssignableFrom(WatchTogetherResponse::class.java)) {
                                        __watchTogetherResponse = bundle.get("watchTogetherResponse") as WatchTogetherResponse?
                                } else {
                                        throw UnsupportedOperationException(WatchTogetherResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                        } else {
                                __watchTogetherResponse = null
                        }
                        // Arguments are passed by position, so their order must follow the
                        // constructor's parameter order.
                        return PlayerFragmentArgs(__nodeItem, __action, __isLinear, __isTrailer, __useLiveAssetId, __previewMode, __audioOnly, __roomId, __watchTogetherResponse)
                }
        }
}
