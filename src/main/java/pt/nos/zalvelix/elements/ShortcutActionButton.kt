/*
 * Compound view that inflates the shortcut button layout into itself and keeps references to its
 * root, image and label so callers can set them. The lookups happen only when the view is created
 * with XML attributes.
 */
package pt.nos.zalvelix.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources4.isTabletDevice
import pt.nos.zalvelix.R

class ShortcutActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var view: View
    lateinit var root: ConstraintLayout
    private lateinit var image: ImageView
    private lateinit var text: TextView
    private var shortcutSpacing: View? = null

    init {
        // With this layout passed as root, inflate attaches the children and returns this, so view
        // is the button itself.
        view = inflate(context, R.layout.shortcut_action_button, this)
        this.initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // When built from code with no attributes, every lookup is skipped and root, image and
        // text stay unset, so reading root later throws.
        if (attrs == null) return
        root = view.findViewById<ConstraintLayout>(R.id.root_layout)!!
        image = view.findViewById<ImageView>(R.id.shortcut_image)!!
        text = view.findViewById<TextView>(R.id.shortcut_name)!!
        // The spacing view is looked up only on tablets, so it stays null on phones.
        if (isTabletDevice(context)){
            shortcutSpacing = view.findViewById<View>(R.id.shortcut_button_spacing)
        }
    }
}
