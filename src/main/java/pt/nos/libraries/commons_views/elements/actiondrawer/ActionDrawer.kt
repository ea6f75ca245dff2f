package pt.nos.libraries.commons_views.elements.actiondrawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pt.nos.libraries.commons_views.databinding.ActionDrawerBinding

/**
 * The action drawer panel (layout action_drawer): a title, a back button, the list of actions and the synopsis.
 * Written from its callers (the action drawer bottom sheet), which show either the list or the synopsis.
 */
class ActionDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val binding = ActionDrawerBinding.inflate(LayoutInflater.from(context), this, true)
    val actionName get() = binding.actionName
    val backBtn get() = binding.backBtn
    val subActionsList get() = binding.subActionsList
    val synopsis get() = binding.synopsis

    init {
        subActionsList.layoutManager = LinearLayoutManager(context)
    }
}
