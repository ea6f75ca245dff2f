/*
 * RecyclerView adapter that shows each Action in subActions as a tappable text label.
 * onCreateViewHolder inflates the item layout, finds the label and wraps both in an
 * ActionViewHolder. onBindViewHolder then sets the label's text, click handler and size from the
 * action at that position, reading the adapter and its context back from the holder.
 */
package app.ui.subactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profiles.holder.ActionClickListener
import app.resources4.LayoutResources
import app.resources4.ViewIds
import app.resources4.isTabletDevice
import bindings.LayoutWrapper
import app.util.DimensionUtils
import com.bumptech.glide.e_2
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

class SubActionAdapter(val context: Context, var subActions: List<Action>, val listener: ActionListener) :
    RecyclerView.Adapter<ActionViewHolder>() {

    /**
     * The size is read from the var list on each call, so a replaced subActions list shows only
     * once the adapter is notified.
     */
    override fun getItemCount(): Int {
        return subActions.size
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val subAction = subActions[position]
        holder.listener.label.text = subAction.name
        holder.listener.label.setOnClickListener(ActionClickListener(holder.parentAdapter, subAction, 1))

        // The cast needs the label's parent to supply margin layout params; margins and height are
        // set on every bind because recycled views keep their earlier values.
        val params = (holder.listener.label.layoutParams as ViewGroup.MarginLayoutParams)

        params.bottomMargin = if (isTabletDevice(holder.parentAdapter.context)) DimensionUtils.dpToPx(32)
        else DimensionUtils.dpToPx(28)

        params.height = DimensionUtils.dpToPx(24)

        holder.listener.label.setLayoutParams(params)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        // attachToRoot is false so the root takes layout params from parent while RecyclerView
        // does the attaching itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.sub_action_item, parent, false)
        val subActionName = ViewIds.sub_action_name
        // Looks the label up among the inflated layout's children
        val label = e_2.m(view, subActionName) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(subActionName)
            )
        val layout = view as LinearLayout
        return ActionViewHolder(this, LayoutWrapper(layout, label, 0))
    }

}
