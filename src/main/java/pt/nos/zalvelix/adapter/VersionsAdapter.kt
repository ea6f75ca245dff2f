/*
 * Turns a list of Action entries into RecyclerView rows showing the action's name, its provider's
 * metadata, an optional price and the provider's logo, with the provider's name shown as text when
 * no logo can be loaded. Each row finds its provider through the view model's nodeItem and sends
 * taps back to the view model with that row's action. On tablets, row margins alternate by
 * position parity and the bottom spacer is dropped on the last two rows; on phones only the last
 * row drops it. Logos are fetched with Glide, whose listener switches between the logo and the
 * name text.
 */
package pt.nos.zalvelix.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_utils.isEven
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getProvider
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider
import pt.nos.libraries.data_repository.localsource.entities.catalog.providerVersionMetadata
import pt.nos.zalvelix.databinding.WhereToWatchItemBinding
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchViewModel

class VersionsAdapter(private val context: Context,
                      private var actions: List<Action>,
                      val whereToWatchViewModel: WhereToWatchViewModel) : RecyclerView.Adapter<VersionsAdapter.VersionsHolder>() {


    fun getActions(): List<Action> {
        return actions
    }

    /**
     * Only swaps the list reference and makes no notify call, so the caller must trigger the
     * redraw after calling this.
     */
    fun setActions(actions: List<Action>) {
        this.actions = actions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WhereToWatchItemBinding.inflate(inflater, parent, false)
        return VersionsHolder(binding)
    }

    override fun onBindViewHolder(holder: VersionsHolder, position: Int) {
        holder.bind(actions[position], position)
    }

    override fun getItemCount(): Int = actions.size

    inner class VersionsHolder(internal val binding: WhereToWatchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: Action, position: Int) {
            val nodeItem = whereToWatchViewModel.nodeItem
            val provider = action.getProvider(nodeItem)
            binding.actionName.text = action.name
            // Metadata text is set only when a value comes back, so a recycled row can keep the
            // text it showed for an earlier position.
            nodeItem?.providerVersionMetadata(context, provider)?.let {
                binding.metadata.text = it
            }
            loadProviderLogo(provider)
            getActionPriceIfExists(action)

            // With 5 items on a tablet, positions 3 and 4 hide the spacer; on a phone only
            // position 4 does.
            val isLastOrSecondLast = if (context.isTabletDevice()) {
                position == itemCount - 1 || position == itemCount - 2
            } else {
                position == itemCount - 1
            }

            binding.spacingBottom.isGone = isLastOrSecondLast

            // Each branch sets both margins because holders are recycled: without the resets, a
            // row could keep the margin from its previous position. For example, position 0 gets
            // the right margin from 8.toPx() and position 1 gets the left one.
            if (context.isTabletDevice()) {
                if (position.isEven()) {
                    (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        rightMargin = 8.toPx()
                        leftMargin = 0
                    }
                } else {
                    (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        rightMargin = 0
                        leftMargin = 8.toPx()
                    }
                }
            } else {
                (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    rightMargin = 0
                    leftMargin = 0
                }
            }

            binding.rootLayout.setOnClickListener {
                whereToWatchViewModel.onActionContainerClicked(action)
            }
        }

        /**
         * The thumbnail call first shows a copy at 15 percent of full size, and the RESOURCE
         * strategy stores the decoded result on disk, not the raw download.
         */
        private fun loadImage(mageUrl: String, provider: Provider) {
            Glide.with(binding.providerLogo.context)
                .load(mageUrl)
                .thumbnail(0.15f)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its default failure handling of
                        // the target after the name text is shown.
                        hideLogo(provider)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The logo is shown and the name text hidden only once a drawable has
                        // arrived, so a slow load leaves whatever the view held before.
                        binding.providerLogo.isVisible = true
                        binding.providerName.isGone = true
                        return false
                    }
                })
                .into(binding.providerLogo)
        }

        internal fun hideLogo(provider: Provider?) {
            // A null provider leaves the name text null while still making the text view visible.
            binding.providerName.text = provider?.name
            binding.providerName.isVisible = true
            binding.providerLogo.isGone = true
        }

        private fun getActionPriceIfExists(action: Action) {
            // Takes the first submit-action parameter named "Price" in any letter case; its value
            // is shown verbatim, with no formatting.
            val priceParameter = action.submitAction?.parameters?.firstOrNull {
                it.name.equals("Price", ignoreCase = true)
            }
            // Both branches set visibility so a recycled row never keeps an earlier row's price.
            priceParameter?.let {
                binding.actionPrice.isVisible = true
                binding.actionPrice.text = it.value
            } ?: kotlin.run {
                binding.actionPrice.isGone = true
            }
        }

        private fun loadProviderLogo(provider: Provider?) {
            val image = provider?.images?.firstOrNull()
            val imageAssetUrl = image?.url
            val mage = whereToWatchViewModel.mage
            // Clears any pending request on this view so that a late response for a previous
            // position cannot land on this row.
            Glide.with(binding.providerLogo.context).clear(binding.providerLogo)
            mage?.let { safeMage ->
                if (provider == null || image == null || imageAssetUrl == null) {
                    hideLogo(provider)
                    return
                }
                // An image type that getValue cannot map falls back to CHANNEL_LOGO.
                val logoType = ImageAssetType.getValue(image.type) ?: ImageAssetType.CHANNEL_LOGO
                // A null URL from getUrlWithProfile also falls back to the name text.
                safeMage.getUrlWithProfile(imageAssetUrl, logoType, true, false)
                    ?.let { safeImageUrl ->
                        loadImage(safeImageUrl, provider)
                    }
                    ?: kotlin.run { hideLogo(provider) }
            } ?: kotlin.run {
                // Without mage no URL can be built, so the row shows the provider's name.
                hideLogo(provider)
            }
        }
    }
}
