package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView

/** The views of where_to_watch_fragment that the where-to-watch dialog uses (looked up by the dialog itself). */
class WhereToWatchBinding(
    val root: View,
    val closeButton: ImageView?,
    val navigationView: ThirdLevelNavigationView?,
    val container: LinearLayout,
    val title: TextView?,
)
