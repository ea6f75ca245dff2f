package adapters

import androidx.recyclerview.widget.RecyclerView
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Base of the catalog's rail and card adapters (written from its subclasses' calls): holds the
 * items and the rail flags, and hands each item to onBindViewHolder(holder, item, position).
 */
abstract class CatalogAdapterBase(@set:JvmName("replaceItems") var items: MutableList<NodeItem> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showBookmark: Boolean = false
    var rowId: Int = 0
    var position: Int = 0
    var railType: RailType? = null
    var useShimmer: Boolean = false
    var showGhost: Boolean = false
    var retryFlag: Boolean? = null
    var isLiveChannels: Boolean = false
    var hasMixedContents: Boolean = false
    val defaultTitleEnabled: Boolean = true
    val defaultBookmarkEnabled: Boolean = true

    val nodeItems: List<NodeItem>
        get() = items

    fun setItems(list: List<NodeItem>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setMixedContents(value: Boolean) {
        hasMixedContents = value
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, items[position], position)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int)
}
