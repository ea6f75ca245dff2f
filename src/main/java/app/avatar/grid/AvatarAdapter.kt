/*
 * Supplies avatar cells for a RecyclerView grid. onCreateViewHolder inflates the item layout and
 * wraps its views in an OverlayBinding, throwing if a required view is absent. onBindViewHolder
 * loads the avatar image with Glide, using a URL built by the view model's mage, and then sizes
 * the cell one way on tablets and another on phones. It also attaches a click listener tied to
 * that avatar. The avatars list gives both the item count and the avatar for each position.
 */
package app.avatar.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.Host
import app.dimens.DimensionUtils
import app.images.ImageScale
import app.resources4.isTabletDevice
import app.views.secondary.OverlayBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.profiles.ui.avatar.EditAvatarViewModel
import pt.nos.iris.online.R

class AvatarAdapter(
    val context: Context,
    val avatars: List<Avatar>,
    val viewModel: EditAvatarViewModel,
    val itemSize: Int
) :
    Host<AvatarViewHolder>() {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): AvatarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.edit_avatar_item, parent, false)
        // missingId is reassigned before the second required lookup, so the thrown message names
        // whichever view was missing: avatar if the icon is absent, or selected_avatar_view if
        // only the selection view is absent.
        var missingId = R.id.avatar
        val icon = e_2.m(view, missingId) as ImageView?
        if (icon != null) {
            val bottomSpace = e_2.m(view, R.id.bottom_space)
            val leftSpace = e_2.m(view, R.id.left_space)
            val layout = view as RelativeLayout
            e_2.m(view, R.id.right_space)
            missingId = R.id.selected_avatar_view
            val selectedView = e_2.m(view, missingId)
            if (selectedView != null) {
                val binding = OverlayBinding(layout, icon, bottomSpace, leftSpace, layout, selectedView)
                return AvatarViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val avatar = avatars.get(position)
        avatar.run {
            // The view model's mage must already be set when binding happens, or the !! throws.
            val mage = viewModel.mage!!
            // An avatar with no image still goes through URL building, using an empty string.
            var url = image?.url ?: ""
            url = mage.getUrlWithProfile(url, ImageAssetType.AVATAR, false, false)

            val requestManager = Glide.with(context)
            var request = requestManager.load(url)
            request = request.apply(ImageScale.CENTER_CROP)
            // The listener gets the adapter, the avatar and the holder, so it can act on this
            // exact cell when the load finishes.
            val listener = AvatarLoadListener(this@AvatarAdapter, avatar, holder)
            request = request.listener(listener)
            request.into(holder.binding.icon)

            var count = context.resources.getInteger(R.integer.avatar_grid_count)
            // Tablets use a fixed item size; phones use spacers between grid columns
            if (isTabletDevice(context)) {
                holder.binding.panel.layoutParams = RelativeLayout.LayoutParams(itemSize, itemSize)
                holder.binding.footer.layoutParams = RelativeLayout.LayoutParams(itemSize, itemSize)
                // The icon is 8dp smaller than the square cell and centred in it, leaving a 4dp
                // border on each side.
                holder.binding.icon.layoutParams = RelativeLayout.LayoutParams(itemSize - DimensionUtils.dp(8), itemSize - DimensionUtils.dp(8))
                (holder.binding.icon.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)

            } else {
                val space = DimensionUtils.dpInt(16)

                // With count 4, positions 3, 7 and 11 are in the last column and hide the overlay.
                // A count of 0 would make the modulo throw.
                if (position % count == count - 1) {
                    holder.binding.overlay?.visibility = View.GONE
                } else {
                    holder.binding.overlay?.visibility = View.VISIBLE
                }
                holder.binding.highlight?.visibility = View.VISIBLE
                (holder.binding.panel.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                (holder.binding.panel.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                // Both spacers use the same 16dp, one as a height and one as a width.
                holder.binding.highlight?.layoutParams?.height = space
                holder.binding.overlay?.layoutParams?.width = space
            }
            // A new listener is set on each bind, replacing the one from the holder's previous
            // avatar.
            holder.binding.icon.setOnClickListener(AvatarClickListener(this@AvatarAdapter, avatar))
        }
    }

    override fun getItemCount(): Int {
        return avatars.size
    }
}
