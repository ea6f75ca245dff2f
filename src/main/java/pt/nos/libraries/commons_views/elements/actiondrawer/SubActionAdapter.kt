/*
 * Lists sub-actions in a RecyclerView as one name row each, forwarding taps to the
 * ActionDrawerListener. Each bind also sets the row's fixed height and bottom spacing, which
 * depends on whether the device is a tablet.
 */
package pt.nos.libraries.commons_views.elements.actiondrawer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.databinding.SubActionItemBinding
import app.resources4.isTabletDevice as isTablet
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

class SubActionAdapter(
    private val context: Context,
    private var subActions: List<Action>,
    private val actionDrawerListener: ActionDrawerListener,
) : RecyclerView.Adapter<SubActionAdapter.SubActionViewHolder>() {

    companion object {
        /**
         * Values passed through toPx: height 24; bottom spacing 28 on phones, 32 on tablets.
         */
        const val SUB_ACTION_HEIGHT = 24
        const val SUB_ACTION_SPACING_SMARTPHONE = 28
        const val SUB_ACTION_SPACING_TABLET = 32
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubActionViewHolder {
        val binding =
            SubActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubActionViewHolder, position: Int) {
        holder.bind(subActions[position])
    }

    override fun getItemCount(): Int = subActions.size

    fun updateActions(actions: List<Action>) {
        subActions = actions
        // The whole list is swapped, so every row is rebound; no per-item change is reported.
        notifyDataSetChanged()
    }

    inner class SubActionViewHolder(private val binding: SubActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subAction: Action) {
            binding.subActionName.text = subAction.name
            // Re-registered on each bind so a recycled row reports its current Action.
            binding.subActionName.setOnClickListener {
                actionDrawerListener.onActionClicked(subAction)
            }

            // Cast requires MarginLayoutParams from the parent, or it throws ClassCastException;
            // reassigning layoutParams applies the new sizes.
            binding.subActionName.layoutParams = (binding.subActionName.layoutParams as ViewGroup.MarginLayoutParams ).apply {
                bottomMargin = if (context.isTablet()) SUB_ACTION_SPACING_TABLET.toPx() else SUB_ACTION_SPACING_SMARTPHONE.toPx()
                height = SUB_ACTION_HEIGHT.toPx()
            }
        }
    }
}
