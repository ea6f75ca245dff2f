package pt.nos.libraries.commons_views.elements.cardItem

import android.content.Context
import android.util.AttributeSet

/**
 * The tall (portrait) card of the catalog rails; its views come from BaseCardItem.
 */
class TallCardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardItem(context, attrs, defStyleAttr)
