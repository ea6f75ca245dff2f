/*
 * Moves the arguments of a seasons-and-episodes screen between a typed object and an Android
 * Bundle for navigation. toBundle writes each field under a fixed string key, and fromBundle reads
 * the same keys back, so the two methods must keep their key names in step. NodeItem and
 * AggregationListener are stored as Parcelable or Serializable, depending on which interface their
 * declared class implements, which is checked at runtime through reflection. The two ints and the
 * string are stored directly. fromBundle throws IllegalArgumentException when a required key is
 * absent or a non-null value is null, and only menu_id falls back to a default.
 */
package pt.nos.zalvelix.ui.seasons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.commons_catalog.AggregationListener
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * The episode and season values are plain Ints with no range check here. The menuId default is the
 * four-letter text "null", not a Kotlin null.
 */
data class SeasonsAndEpisodesFragmentArgs(
    val nodeItem: NodeItem,
    val selectedEpisode: Int,
    val selectedSeason: Int,
    val menuId: String = "null",
	val aggregationListener: AggregationListener
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as a
        // Parcelable. The test looks at the declared NodeItem class, not at the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
            result.putParcelable("node_item", this.nodeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
            result.putSerializable("node_item", this.nodeItem as Serializable)
        } else {
            // Throwing here discards the partly filled bundle, so the caller gets no result at
            // all.
            throw UnsupportedOperationException(NodeItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("selected_episode", this.selectedEpisode)
        result.putInt("selected_season", this.selectedSeason)
        // menuId cannot be null in this class, so fromBundle's null check on this key can only
        // fail for bundles built some other way.
        result.putString("menu_id", this.menuId)
        if (Parcelable::class.java.isAssignableFrom(AggregationListener::class.java)) {
            result.putParcelable("aggregation_listener", this.aggregationListener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AggregationListener::class.java)) {
            result.putSerializable("aggregation_listener", this.aggregationListener as Serializable)
        } else {
            throw UnsupportedOperationException(AggregationListener::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeasonsAndEpisodesFragmentArgs {
            // The class loader must be set before any read, so that the custom Parcelable or
            // Serializable types stored in the bundle can be resolved.
            bundle.setClassLoader(SeasonsAndEpisodesFragmentArgs::class.java.classLoader)
            val _arg_nodeItem : NodeItem?
            if (bundle.containsKey("node_item")) {
                if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
                    // bundle.get returns the stored object in whichever form it was written, so
                    // this one cast covers both Parcelable and Serializable entries.
                    _arg_nodeItem = bundle.get("node_item") as NodeItem?
                    if (_arg_nodeItem == null) {
                        throw IllegalArgumentException(
                            "Argument \"node_item\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NodeItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"node_item\" is missing and does not have an android:defaultValue")
            }
            val _arg_selectedEpisode : Int
            // getInt returns 0 for an absent key, so this containsKey check is what makes the
            // value required instead of silently becoming 0.
            if (bundle.containsKey("selected_episode")) {
                _arg_selectedEpisode = bundle.getInt("selected_episode")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selected_episode\" is missing and does not have an android:defaultValue")
            }
            val _arg_selectedSeason : Int
            if (bundle.containsKey("selected_season")) {
                _arg_selectedSeason = bundle.getInt("selected_season")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selected_season\" is missing and does not have an android:defaultValue")
            }
            var _arg_menuId : String?
            if (bundle.containsKey("menu_id")) {
                _arg_menuId = bundle.getString("menu_id")
                if (_arg_menuId == null) {
                    throw IllegalArgumentException(
                        "Argument \"menu_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives the "null" text default, the same as the constructor
                // default. A key that is present with a null value throws instead.
                _arg_menuId = "null"
            }
            val _arg_aggregationListener : AggregationListener?
            if (bundle.containsKey("aggregation_listener")) {
                if (Parcelable::class.java.isAssignableFrom(AggregationListener::class.java) ||
                    Serializable::class.java.isAssignableFrom(AggregationListener::class.java)) {
                    // As with node_item, one cast handles either stored form, and a null result is
                    // rejected just below.
                    _arg_aggregationListener = bundle.get("aggregation_listener") as AggregationListener?
                    if (_arg_aggregationListener == null) {
                        throw IllegalArgumentException("""
                            Argument "aggregation_listener" is marked as non-null but was passed a null value.
                            """.trimIndent())
                    }
                } else {
                    throw UnsupportedOperationException(AggregationListener::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"aggregation_listener\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed by position, so they must follow the declared order: node
            // item, episode, season, menu id, listener.
            return SeasonsAndEpisodesFragmentArgs(_arg_nodeItem, _arg_selectedEpisode,
                    _arg_selectedSeason, _arg_menuId, _arg_aggregationListener)
        }
    }
}
