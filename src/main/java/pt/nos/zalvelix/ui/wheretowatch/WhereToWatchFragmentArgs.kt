/*
 * Packs a required node item and action into a Bundle for navigation and rebuilds them from one.
 * toBundle and fromBundle share the keys "node_item" and "action", so renaming a key on only one
 * side breaks the round trip. Each value is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable. The check is made on the declared class, not on the
 * instance.
 */
package pt.nos.zalvelix.ui.wheretowatch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

data class WhereToWatchFragmentArgs(
    val nodeItem: NodeItem,
    val action: Action
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
            result.putParcelable("node_item", this.nodeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
            result.putSerializable("node_item", this.nodeItem as Serializable)
        } else {
            // Reached only when NodeItem implements neither interface, so every call fails
            // whatever values are held.
            throw UnsupportedOperationException(NodeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhereToWatchFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel app-defined classes
            // such as NodeItem and Action.
            bundle.classLoader = WhereToWatchFragmentArgs::class.java.classLoader
            var nodeItem: NodeItem?
            if (bundle.containsKey("node_item")) {
                // Same type check as in toBundle, made before reading so an unsupported class
                // fails with UnsupportedOperationException rather than a cast error.
                if (!Parcelable::class.java.isAssignableFrom(NodeItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        NodeItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(NodeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected below, so a missing key and a
                // null value both end in IllegalArgumentException.
                nodeItem = bundle["node_item"] as NodeItem?
                if (nodeItem == null) {
                    throw IllegalArgumentException("Argument \"node_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"node_item\" is missing and does not have an android:defaultValue")
            }

            // Action is read only after node_item passes, so a bundle lacking both reports
            // node_item first.
            var action: Action?
            if (bundle.containsKey("action")) {
                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(
                        Action::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                action = bundle["action"] as Action?
                if (action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }

            return WhereToWatchFragmentArgs(nodeItem, action)
        }
    }
}
