/*
 * Binds one profile tile in a grid list and keeps the adapter, the item binding and a shared mode
 * flow within reach. Spacing and edit-mode appearance are set by two separate calls, each of which
 * changes the root layout in place, so a recycled holder keeps whatever the last call set.
 */
package app.profiles.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import pt.nos.libraries.commons_profiles.databinding.ProfileItemBinding
import app.resources3.DimenIds
import app.resources3.IntegerIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter

class ProfileItemViewHolder(
    val adapter: ProfileListAdapter,
    val binding: ProfileItemBinding,
    scope: CoroutineScope?,
    val mode: StateFlow<ProfileMode>
) : ViewHolder(binding.relativeRootLayout) {

    // Mode collectors run in the list's scope; without one they run in the holder's own.
    val scope: CoroutineScope = scope ?: CoroutineScope(kotlinx.coroutines.Dispatchers.Main)

    val context = binding.relativeRootLayout.context

    fun applyItemSpacing(position: Int) {
        // Show divider
        binding.bottomSpace.visibility = View.VISIBLE

        // Calculate the spacing
        val spacing = context.resources.getDimension(DimenIds.select_profile_avatar_spacing).toInt() / 2
        val columns = context.resources.getInteger((IntegerIds.grid_column_count))

        // Apply spacing margins
        val isLastItemInRow = position % columns == columns - 1
        val isFirstItemInRow = position % columns == 0

        // Both flags are true together only when the column count is 1.
        if (isLastItemInRow && isFirstItemInRow) {
            // Only one item in the row, apply no spacing
            (binding.relativeRootLayout.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
            (binding.relativeRootLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
        } else {
            // Apply other margins
            (binding.relativeRootLayout.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = spacing
            (binding.relativeRootLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = spacing
        }
    }

    fun updateEditButton(mode: ProfileMode) {
        // The receiver is the Boolean, so this is true outside edit mode: the tile is clickable
        // and the edit button is hidden, and edit mode does the reverse.
        with(mode.isNotEditMode()) {
            binding.relativeRootLayout.isClickable = this
            binding.buttonEditProfile.visibility = if (this) View.GONE else View.VISIBLE
        }

    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
