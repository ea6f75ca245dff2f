/*
 * Shows the avatars passed in as a RecyclerView grid and sends a tap on any avatar to the view
 * model. Each bind lays out the cell in one of two ways: on tablets every cell is resized to
 * avatarWidth, and on phones fixed spacers are shown or hidden by column. Images load through
 * Glide from a URL built by viewModel.mage. The selection marker is set only once an image has
 * loaded, by comparing viewModel.currentAvatarId with that avatar's id.
 */
package pt.nos.profiles.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import pt.nos.libraries.commons_utils.toPx
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.profiles.R
import pt.nos.profiles.databinding.EditAvatarItemBinding
import pt.nos.profiles.ui.avatar.EditAvatarViewModel

/**
 * avatarWidth is read only on tablets, where it gives the cell's width and height in pixels. Left
 * at its default of 0, those cells get no size.
 */
class AvatarListAdapter(
    private val context: Context,
    private val avatars: List<Avatar>,
    val viewModel: EditAvatarViewModel,
    private val avatarWidth: Int = 0
) :
    RecyclerView.Adapter<AvatarListAdapter.AvatarListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarListViewHolder {
        val binding =
            EditAvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarListViewHolder(binding)
    }

    /**
     * The position is passed on because the phone layout picks each cell's spacing from its
     * column.
     */
    override fun onBindViewHolder(holder: AvatarListViewHolder, position: Int) {
        holder.bind(avatars[position], position)
    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    inner class AvatarListViewHolder(val binding: EditAvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every layout setting and visibility is set again on each bind
         * rather than assumed from the inflated layout.
         */
        fun bind(avatar: Avatar, position: Int) {
            loadImage(avatar)

            // The column count is used only by the phone branch, to find the last cell in each
            // row.
            var columnCount = context.resources.getInteger(R.integer.avatar_grid_count)
            // On tablets the root and selection views get new square params each time, so the size
            // does not depend on the grid's column math.
            if (isTabletDevice(context)) {
                binding.relativeRootLayout.layoutParams =
                    RelativeLayout.LayoutParams(avatarWidth, avatarWidth)

                binding.selectedAvatarView.layoutParams =
                    RelativeLayout.LayoutParams(avatarWidth, avatarWidth)

                // The image is made 8.toPx() smaller than the selection view behind it and
                // centred, so the selection shows as an even border around it.
                val padding = 8.toPx()
                binding.avatar.layoutParams =
                    RelativeLayout.LayoutParams(avatarWidth - padding, avatarWidth - padding)

                (binding.avatar.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.CENTER_IN_PARENT
                )

            } else {
                // With a column count of 3, positions 2, 5 and 8 hide leftSpace and every other
                // position shows it. Both cases are set because a recycled holder may keep GONE
                // from an earlier row end.
                val fixedSpace = 16.toPx()
                // The last column of each row gets no left spacing
                if (position % columnCount == columnCount - 1){
                    // The ?. calls skip spacers that this item layout does not have.
                    binding.leftSpace?.visibility = View.GONE
                } else {
                    binding.leftSpace?.visibility = View.VISIBLE
                }
                // The root margins are reset to 0, so only the spacers separate cells, and every
                // row keeps its bottom gap.
                binding.bottomSpace?.visibility = View.VISIBLE

                (binding.relativeRootLayout.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    0
                (binding.relativeRootLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    0
                // Both spacers use the same 16.toPx() size, so gaps match across and down.
                binding.bottomSpace?.layoutParams?.height = fixedSpace
                binding.leftSpace?.layoutParams?.width = fixedSpace
            }

            // The listener is replaced on each bind so that it reports the avatar now shown, not
            // one from an earlier bind.
            binding.avatar.setOnClickListener {
                viewModel.onAvatarClicked(avatar)
            }
        }

        /**
         * A null image URL becomes an empty string before the profile URL is built. viewModel.mage
         * must be set, because !! throws otherwise. RESOURCE caches only the decoded result on
         * disk.
         */
        fun loadImage(avatar: Avatar) {
            Glide.with(context)
                .load(
                    viewModel.mage!!.getUrlWithProfile(
                        avatar.image?.url ?: "",
                        ImageAssetType.AVATAR,
                        false,
                        false
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves the failure to Glide's default handling. The
                    // selection view is not touched on failure.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    // Returning false lets Glide put the drawable into binding.avatar itself.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // If currentAvatarId is "a1", only the avatar whose avatarId is "a1" shows
                        // the marker. A null or empty id hides the marker everywhere. INVISIBLE
                        // keeps the view's space in the layout.
                        viewModel.currentAvatarId?.takeIf { it.isNotEmpty() }?.let { currentAvatarId ->
                            binding.selectedAvatarView.visibility =
                                if (currentAvatarId == avatar.avatarId) View.VISIBLE else View.INVISIBLE
                        } ?: kotlin.run {
                            binding.selectedAvatarView.visibility = View.INVISIBLE
                        }
                        return false
                    }

                })
                .into(binding.avatar)
        }
    }
}
