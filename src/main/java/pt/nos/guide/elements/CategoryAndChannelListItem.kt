/*
 * A RelativeLayout that inflates category_and_channel_list_item into itself on construction and
 * exposes the category TextView and the channel_list RecyclerView for callers to fill.
 */
package pt.nos.guide.elements

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pt.nos.guide.R

class CategoryAndChannelListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var category: TextView
    lateinit var channelList: RecyclerView
    /**
     * Declared before the init block because Kotlin runs property initialisers and init blocks in
     * declaration order, and initView reads this inflated view.
     */
    private val view = inflate(context, R.layout.category_and_channel_list_item, this)

    init {
        initView()
    }

    private fun initView() {
        category = view.findViewById<TextView>(R.id.category)!!
        channelList = view.findViewById<RecyclerView>(R.id.channel_list)!!
    }
}
