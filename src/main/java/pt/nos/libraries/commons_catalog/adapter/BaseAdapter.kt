/*
 * Backs a RecyclerView adapter with a mutable list, turning list edits into the matching notify
 * calls and handing each bound position with its item to the subclass's doOnBindViewHolder.
 * Alongside the list it keeps rail display flags that subclasses read through getters. setData
 * swaps the list reference, while addData, addItem and removeItem change the current list in
 * place.
 */
package pt.nos.libraries.commons_catalog.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pt.nos.libraries.data_repository.enums.RailSizeType
import pt.nos.libraries.data_repository.enums.RailType

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH> {

    /**
     * A list given to the constructor or to setData is held by reference, so changes made to it
     * elsewhere show here without any notify call.
     */
    private var data: MutableList<T>
    private var mixedRail = false
    private var isLiveChannelsRail = false
    private var railType: RailType? = null
    private var showBookmark = false
    private var showPriceTag = false
    private var displayTitle: Boolean? = false
    private var railSizeType: RailSizeType = RailSizeType.NO_TITLE
    private var lastIndexClicked = DEFAULT_LAST_INDEX_CLICKED

    constructor() {
        this.data = ArrayList()
    }

    constructor(data: MutableList<T>) {
        this.data = data
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Positions at or past the list size are skipped rather than throwing, leaving the
        // holder's previous content in place.
        if (position < data.size) {
            doOnBindViewHolder(holder, data[position], position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getData(): List<T> {
        return data
    }

    fun setData(data: MutableList<T>?) {
        // A null argument becomes a new empty list, so getItemCount then returns 0.
        this.data = (data ?: ArrayList())
        notifyDataSetChanged()
    }

    fun addData(data: List<T>?) {
        // Appends to the current list and refreshes every row rather than notifying an inserted
        // range.
        this.data.addAll(data!!)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        var index = this.data.size
        // An item equal to an existing one (by equals) replaces the first match in place.
        // Otherwise it is appended and notified as inserted at the old size.
        if (this.data.contains(item)) {
            index = this.data.indexOf(item)
            this.data[index] = item
        } else {
            data.add(item)
            notifyItemInserted(index)
            return
        }
        notifyItemChanged(index)
    }

    fun removeItem(item: T) {
        // contains and indexOf match by equals, and remove drops the first equal item, so with
        // duplicates only the first goes; for [a, b, a], removing a notifies index 0.
        if (!data.contains(item)) return
        val index = data.indexOf(item)
        data.remove(item)
        notifyItemRemoved(index)
    }

    fun getItem(position: Int): T {
        // Unlike onBindViewHolder, an out-of-range position throws here; on a three-item list,
        // position 3 or -1 throws.
        if (position >= data.size || position < 0) throw IndexOutOfBoundsException()

        return data[position]
    }

    fun clear() {
        data.clear()
        // Only mixedRail is reset; the other rail flags keep their values for the next data set.
        mixedRail = false
        notifyDataSetChanged()
    }

    fun setIsMixedRail(isMixedRail: Boolean?) {
        mixedRail = isMixedRail!!
    }

    fun isMixedRail(): Boolean {
        return mixedRail
    }

    fun setIsLiveChannelsRail(value: Boolean) {
        this.isLiveChannelsRail = value
    }

    fun isLiveChannelsRail(): Boolean {
        return isLiveChannelsRail
    }

    fun setRailType(railType: RailType?) {
        this.railType = railType
    }

    fun getRailType(): RailType? {
        return railType
    }

    fun setShowBookmark(showBookmark: Boolean) {
        this.showBookmark = showBookmark
    }

    fun showBookmark(): Boolean {
        return showBookmark
    }

    fun setShowPriceTag(showPriceTag: Boolean) {
        this.showPriceTag = showPriceTag
    }

    fun showPriceTag(): Boolean {
        return showPriceTag
    }

    /**
     * displayTitle starts as false but is nullable, so after this setter isDisplayTitle may return
     * null.
     */
    fun setIsDisplayTitle(value: Boolean?) {
        displayTitle = value
    }

    fun isDisplayTitle(): Boolean? {
        return displayTitle
    }

    /**
     * Called only for positions inside the list, with the item already looked up.
     */
    protected abstract fun doOnBindViewHolder(holder: VH, t: T, position: Int)

    companion object {
        private const val DEFAULT_LAST_INDEX_CLICKED = -1
    }
}
