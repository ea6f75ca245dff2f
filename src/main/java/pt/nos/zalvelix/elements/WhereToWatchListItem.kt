/*
 * Compound view for one where-to-watch row: it inflates its layout into itself and exposes the
 * version title and the RecyclerView for the version list, which callers fill.
 */
package pt.nos.zalvelix.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.nos.zalvelix.R

class WhereToWatchListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var view: View
    lateinit var versionTitle: TextView
    lateinit var versionList: RecyclerView


    init {
        // inflate attaches the layout to this view and returns it, so the lookups below search
        // this view's children.
        view = inflate(context, R.layout.where_to_watch_list_item, this)
        this.initView()
    }

    private fun initView() {
        // Both lookups run on every construction, so these fields are always set once the
        // constructor returns.
        versionTitle = view.findViewById<TextView>(R.id.version_title)!!
        versionList = view.findViewById<RecyclerView>(R.id.version_list)!!
    }
}
