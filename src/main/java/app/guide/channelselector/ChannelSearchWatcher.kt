package app.guide.channelselector

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import pt.nos.guide.adapter.CategoryChannelListAdapter as ChannelListAdapter
import categories.CategoryChannelView
import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment

/**
 * Custom [TextWatcher] watching the search text and filtering the ChannelListAdapter by this text
 *
 * @param fragment fragment containing the channel list views
 */
class ChannelSearchWatcher(val fragment: GuideChannelSelectorFragment) : TextWatcher {

    /**
     * Try to filter the contained Recyclerviews [ChannelListAdapter] when the search text changes
     *
     * @param s edited text
     */
    override fun afterTextChanged(s: Editable) {
        // Whitespace-only text does not count as a search, so "   " leaves isSearchActive false.
        fragment.viewModel.isSearchActive = s.toString().isNotEmpty() && s.toString().isNotBlank()
        // With no search text the categories are shown again and the flag is cleared,
        // otherwise the edit goes to the filter branch below.
        if (!fragment.viewModel.isSearchActive) {
            fragment.viewModel.isFilterActive = false
            (fragment.binding?.scrollViewChild as LinearLayout?)?.let { selectorLayout ->
                selectorLayout.children.filterIsInstance<CategoryChannelView>().forEachIndexed { index, linearLayout ->
                    linearLayout.visibility = View.VISIBLE
                    // Only the first category view gets its items reset, looked up in
                    // categoryChannels by its header text. With no match, its adapter is left as
                    // it was.
                    if (index == 0) {
                        linearLayout.category.visibility = View.VISIBLE
                        fragment.viewModel.channelsByCategory[linearLayout.category.text.toString()]?.let { channels ->
                            (linearLayout.channelList.adapter as? ChannelListAdapter)?.updateChannels(channels)
                        }
                    }
                }
            }
        } else {
            fragment.viewModel.isFilterActive = true
            (fragment.binding?.scrollViewChild as LinearLayout?)?.let { selectorLayout ->
                selectorLayout.children.filterIsInstance<CategoryChannelView>().forEachIndexed { index, linearLayout ->
                    linearLayout.visibility = View.GONE
                    // Every category view is hidden, then the first is shown again without its
                    // header and used as the single filtered list. The filter runs only when
                    // the text is not blank.
                    if (index == 0) {
                        linearLayout.visibility = View.VISIBLE
                        linearLayout.category.visibility = View.GONE
                        (linearLayout.channelList.adapter as? ChannelListAdapter)?.filter?.filter(s.toString())
                    }
                }
            }
        }
    }

    /**
     * Called before the search text changes
     *
     * Unused
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Events called on the search text change
     *
     * Unused
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
