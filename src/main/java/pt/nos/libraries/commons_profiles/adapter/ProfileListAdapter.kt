/*
 * Lists user profiles in a RecyclerView, with an optional trailing tile that starts profile
 * creation. Each holder is built by hand from the inflated profile_item layout. Each bound profile
 * row starts a coroutine that follows the holder's mode flow to refresh its edit button. Those
 * jobs live in bindJobs, keyed by holder, so a rebind cancels the previous job and onViewRecycled
 * cancels the last one. In settings mode without editing, rows are restyled around
 * activeProfileId; in any other mode the holder applies its own spacing.
 */
package pt.nos.libraries.commons_profiles.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import profile.listeners.ProfileEditListener
import callbacks.ProfileHolderCallback
import profile.listeners.ProfileSelectionListener
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import app.profiles.holder.ProfileItemViewHolder as ProfileListViewHolder
import pt.nos.libraries.commons_profiles.databinding.ProfileItemBinding
import utils.DimensionUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pt.nos.libraries.commons_profiles.R
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.holder.ProfileEditClick
import pt.nos.libraries.commons_profiles.holder.ProfileItemClick
import pt.nos.libraries.commons_views.extensions.loadWithTransforms
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.utils.Mage
import pt.nos.libraries.commons_profiles.R as ThemeR

/**
 * profiles is only read by size and by index. mode is handed to every holder created here.
 */
class ProfileListAdapter(
    private val inflater: LayoutInflater,
    val mage: Mage?,
    private var profiles: List<Profile>,
    private val scope: CoroutineScope?,
    val activeProfileId: String?,
    val mode: MutableStateFlow<ProfileMode>,
    val profileEditListener: ProfileHolderCallback?,
    val holderCallback: ProfileSelectionListener?,
    val itemListener: ProfileEditListener?,
) : RecyclerView.Adapter<ProfileListViewHolder>() {

    /**
     * Holds the mode-collecting job of each holder bound to a profile row. Binding the new-profile
     * tile adds no entry.
     */
    private val bindJobs = ConcurrentHashMap<ProfileListViewHolder, Job>()

    // An extra trailing "new profile" item is shown unless settings mode hides it
    override fun getItemCount(): Int {
        // A null profileEditListener also drops the tile. Example: three profiles outside settings
        // mode, with a listener set, give four items, and position 3 is the tile. The and operator
        // evaluates both mode checks.
        return if (profileEditListener == null || mode.value.isSettings() and mode.value.isNotEditMode()) {
            profiles.size
        } else {
            profiles.size + 1
        }
    }

    override fun onBindViewHolder(holder: ProfileListViewHolder, position: Int) {
        // Mage, mode, activeProfileId and profileEditListener are read through holder.adapter, not
        // through this adapter's own properties.
        val listener = holder.adapter
        val binding = holder.binding
        val sizeProfiles = profiles.size

        // A position one past the last profile only exists when getItemCount added the tile.
        if (position == sizeProfiles) {
            binding.buttonEditProfile.visibility = View.GONE
            binding.profileLockContainer.visibility = View.GONE
            val itView = binding.relativeRootLayout
            itView.isClickable = true
            binding.profileName.text = binding.root.context.getString(R.string.new_profile)
            binding.profileAvatar.setImageResource(R.drawable.new_avatar_placeholder_grey)
            holder.applyItemSpacing(position)
            itView.setOnClickListener { listener.profileEditListener?.onCreateProfileClicked() }
            // Clears a click listener left over from when this holder showed a profile row; the
            // tile's edit button is hidden anyway.
            binding.buttonEditProfile.setOnClickListener(null)
        } else {
            val key = holder
            // Cancelling first keeps a rebound holder from running two mode collectors at once.
            val currentJob = bindJobs[key]
            currentJob?.cancel()
            val item = profiles[position]
            // The job is started here but only stored in bindJobs at the end of the bind.
            // updateEditButton runs on the main dispatcher inside holder.scope. The direct call
            // below sets the button for the current mode without waiting for an emission.
            val activeJob = holder.mode
                .onEach { holder.updateEditButton(it) }
                .flowOn(Dispatchers.Main)
                .launchIn(holder.scope)
            val itView = binding.relativeRootLayout
            holder.updateEditButton(holder.mode.value)
            // Any non-empty PIN shows the lock, while null and empty hide it. Setting both cases
            // also resets a reused view.
            if (!item.pin.isNullOrEmpty()) {
                binding.profileLockContainer.visibility = View.VISIBLE
            } else {
                binding.profileLockContainer.visibility = View.GONE
            }
            binding.profileName.text = item.nickname
            // A null mage (the image server not built yet) leaves the avatar as it is. A missing
            // avatar URL is passed on as an empty string.
            val contentUrl = listener.mage?.getUrlWithProfile(
                item.avatar?.image?.url.orEmpty(),
                ImageAssetType.AVATAR,
                false,
                false
            )
            val ivAvatar = binding.profileAvatar
            contentUrl?.let {
                ivAvatar.loadWithTransforms(it)
            }
            // Settings without editing: activeProfileId must be non-null here, or the !! throws.
            if (listener.mode.value.isSettings() and listener.mode.value.isNotEditMode()) {
                val activeId = listener.activeProfileId!!
                binding.bottomSpace.visibility = View.GONE
                // Margins are changed in place on the existing params: 16dp on top and right, and
                // 16dp on the left only for the first item.
                itView.apply {
                    background = null
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        DimensionUtils.dpToPx(16)
                    (layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                        DimensionUtils.dpToPx(16)
                    (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = if (position == 0) {
                        DimensionUtils.dpToPx(16)
                    } else {
                        0
                    }
                    val context = holder.context
                    val width: Int
                    // The active profile gets the active avatar dimension and a bold white name.
                    // Every other profile gets the not-active dimension and a regular grey name.
                    // Both branches set font and colour, so a reused holder drops its previous
                    // style.
                    if (item.profileId == activeId) {
                        width =
                            context.resources.getDimension(R.dimen.avatar_settings_height_width_active)
                                .toInt()
                        val typeface = ResourcesCompat.getFont(context, ThemeR.font.azosans_bold)!!
                        val textColor = ContextCompat.getColor(context, ThemeR.color.nos_white_FFFFFF)
                        binding.profileName.typeface = typeface
                        binding.profileName.setTextColor(textColor)
                    } else {
                        width =
                            context.resources.getDimension(R.dimen.avatar_settings_height_width_not_active)
                                .toInt()
                        val typeface = ResourcesCompat.getFont(context, ThemeR.font.azosans_regular)!!
                        val textColor = ContextCompat.getColor(context, ThemeR.color.nos_grey_74757d)
                        binding.profileName.typeface = typeface
                        binding.profileName.setTextColor(textColor)
                    }
                    // One value sizes the row width and both avatar sides, which keeps the avatar
                    // square.
                    layoutParams.width = width
                    ivAvatar.layoutParams.width = width
                    ivAvatar.layoutParams.height = width
                }
            } else {
                // Outside that mode, the holder's applyItemSpacing decides the layout, as it does
                // for the tile.
                holder.applyItemSpacing(position)
            }

            // contentUrl is null when mage is null, and ProfileItemClick receives it as it is.
            itView.setOnClickListener(
                ProfileItemClick(
                    listener,
                    item,
                    contentUrl
                )
            )
            binding.buttonEditProfile.setOnClickListener(ProfileEditClick(listener, item, 0))
            // Stored last, replacing the job cancelled above.
            bindJobs[key] = activeJob
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileListViewHolder {
        // attachToRoot is false: RecyclerView adds the view itself, and the parent only supplies
        // layout params.
        val view = inflater.inflate(R.layout.profile_item, parent, false)
        // Each child is looked up in turn; the id of the first missing one goes into the exception
        var id = R.id.bottom_space
        val bottomSpace = ViewBindings.findChildViewById<View>(view, id)
        if (bottomSpace != null) {
            id = R.id.button_edit_profile
            val buttonEditProfile = ViewBindings.findChildViewById<View>(view, id) as MaterialButton?
            if (buttonEditProfile != null) {
                id = R.id.lock_background
                val lockBackground = ViewBindings.findChildViewById<View>(view, id)
                if (lockBackground != null) {
                    id = R.id.profile_avatar
                    val profileAvatar = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                    if (profileAvatar != null) {
                        id = R.id.profile_lock_container
                        val profileLockContainer = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
                        if (profileLockContainer != null) {
                            id = R.id.profile_name
                            val profileName = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (profileName != null) {
                                // The layout root must be a RelativeLayout; it fills two of the
                                // binding's constructor slots.
                                val root = view as RelativeLayout
                                val binding = ProfileItemBinding(
                                    root,
                                    bottomSpace,
                                    buttonEditProfile,
                                    lockBackground,
                                    profileAvatar,
                                    profileLockContainer,
                                    profileName,
                                    root
                                )
                                // The holder gets this adapter, the coroutine scope and the shared
                                // mode flow.
                                return ProfileListViewHolder(this, binding, scope, mode)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the missing child.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewRecycled(holder: ProfileListViewHolder) {
        // A holder that last showed the tile has no entry, so remove returns null and nothing is
        // cancelled.
        bindJobs.remove(holder)?.cancel()
    }
}
