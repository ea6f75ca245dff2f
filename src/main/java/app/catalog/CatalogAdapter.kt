/*
 * ViewHolder for a catalog section that keeps its bound layout, callbacks, shared scroll
 * positions, a Handler and the auto-scroll state that the tab animators read.
 */
package app.catalog

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionsBinding
import app.resources.RailCallbacks
import kotlin.properties.Delegates
import pt.nos.libraries.data_repository.utils.Mage

class CatalogAdapter(
    val context: Context,
    val toolbarBinding: SectionsBinding,
    val mage: Mage?,
    val catalogListener: RailCallbacks,
    val scrollPositions: IntArray,
    val mHandler: Handler
) : RecyclerView.ViewHolder(toolbarBinding.rootLayout) {

    var isAutoScrolling = false
    val autoScrollDelay = 5_000L
    /**
     * Reading before assignment throws IllegalStateException.
     */
    var runnable: Runnable by Delegates.notNull()
}
