package pt.nos.libraries.commons_profiles.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import profile.R
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter
import pt.nos.libraries.commons_profiles.databinding.ProfileItemBinding
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/**
 * One profile of ProfileListAdapter's grid: the adapter, the item's views, the scope its mode
 * collector runs in and the list's mode (the edit button shows only in edit mode).
 */
class ProfileListViewHolder(
    val adapter: ProfileListAdapter,
    val binding: ProfileItemBinding,
    scope: CoroutineScope?,
    val mode: MutableStateFlow<ProfileMode>
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    /** Without a scope the collector runs in the main-thread scope of the item's own lifetime. */
    val scope: CoroutineScope = scope ?: kotlinx.coroutines.MainScope()

    /** Half the avatar spacing on each side, none when the grid has a single column. */
    fun applyItemSpacing(position: Int) {
        val spacing = context.resources.getDimension(R.dimen.select_profile_avatar_spacing).toInt() / 2
        val columns = context.resources.getInteger(R.integer.grid_column_count)
        val single = position % columns == columns - 1 && position % columns == 0
        val params = binding.relativeRootLayout.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.rightMargin = if (single) 0 else spacing
        params.leftMargin = if (single) 0 else spacing
    }

    /** Outside edit mode the item is clickable and the edit button is gone; in edit mode the reverse. */
    fun updateEditButton(mode: ProfileMode) {
        binding.relativeRootLayout.isClickable = mode.isNotEditMode
        binding.buttonEditProfile.visibility = if (mode.isNotEditMode) View.GONE else View.VISIBLE
    }
}

/** A tap on a profile: the list's item listener gets it with its avatar's address. */
class ProfileItemClick(
    private val adapter: ProfileListAdapter,
    private val profile: Profile,
    private val avatarUrl: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemListener?.onProfileSaved(profile, avatarUrl)
    }
}

/** A tap on a profile's edit button: the list's selection listener gets it (the screen is in edit mode). */
class ProfileEditClick(
    private val adapter: ProfileListAdapter,
    private val profile: Profile,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.holderCallback?.onProfileSelected(profile)
    }
}
