package callbacks

/**
 * What the filters drawer calls back on the channels screen (ChannelsViewModel implements it):
 * a filter was picked.
 */
interface FilterCallback {
    fun onFilterClicked(filter: String)
}
