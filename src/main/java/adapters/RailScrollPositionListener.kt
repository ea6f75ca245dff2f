package adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.commons_catalog.adapter.RailViewHolder

/**
 * Keeps a rail's horizontal position in the rail adapter's scrollPositions (written from
 * RailAdapter, which restores it with scrollToPosition when the rail is bound again).
 */
class RailScrollPositionListener(private val railAdapter: RailAdapter, private val holder: RailViewHolder) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val index = holder.bindingAdapterPosition
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (index >= 0 && index < railAdapter.scrollPositions.size) {
            railAdapter.scrollPositions[index] = layoutManager.findFirstVisibleItemPosition()
        }
    }
}
