/*
 * Shows each Action as a provider row inflated from where_to_watch_item. onCreateViewHolder
 * requires a fixed set of children in that layout, keeping some and only checking that the others
 * exist, and wraps the kept ones in an EpisodeItemBinding. onBindViewHolder reads host.nodeItem to
 * resolve the action's provider and its metadata text. It then loads the provider's first image
 * through host.mage and Glide, or falls back to holder.bindProvider, shows a price taken from the
 * submit action's parameters, and sets separator visibility and side margins from the position.
 * Tapping the info layout hands the bound action to host.onActionContainerClicked.
 */
package app.zalvelix.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.zalvelix.bindings.EpisodeItemBinding
import app.resources4.isTabletDevice
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.providerVersionMetadata
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getProvider
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchViewModel
import pt.nos.iris.online.R

class WhereToWatchAdapter(val context: Context,
                          val items: List<Action>,
                          val host: WhereToWatchViewModel) : RecyclerView.Adapter<ProviderTextViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderTextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.where_to_watch_item, parent, false)
        var viewId = R.id.action_container
        // action_container, metadata_container, promo_claim and provider_container are only
        // checked for presence; their views are not kept in the binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, viewId) != null) {
            viewId = R.id.action_name
            val titleText = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, viewId)
            if (titleText != null) {
                viewId = R.id.action_price
                val subtitleText = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, viewId)
                if (subtitleText != null) {
                    viewId = R.id.metadata
                    val durationText = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, viewId)
                    if (durationText != null) {
                        viewId = R.id.metadata_container
                        if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, viewId) != null) {
                            viewId = R.id.promo_claim
                            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                                viewId = R.id.provider_container
                                if (androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) != null) {
                                    viewId = R.id.provider_logo
                                    val imageView = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, viewId)
                                    if (imageView != null) {
                                        viewId = R.id.provider_name
                                        val providerName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, viewId)
                                        if (providerName != null) {
                                            // The root must be a ConstraintLayout; it is passed to
                                            // the binding twice, in the first and seventh slots.
                                            val layout = view as ConstraintLayout
                                            viewId = R.id.spacing_bottom
                                            val separator = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, viewId)
                                            if (separator != null) {
                                                return ProviderTextViewHolder(this,
                                                    EpisodeItemBinding(layout, titleText, subtitleText,
                                                        durationText, imageView, providerName, layout, separator))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first view missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProviderTextViewHolder, position: Int) {
        val action = items[position]
        val adapter = holder.adapter
        // nodeItem may be null; it serves both as the context for resolving the provider and as
        // the source of the metadata text.
        val nodeItem = adapter.host.nodeItem
        val provider = action.getProvider(nodeItem)
        holder.binding.titleText.text = action.name

        // The text is set from the metadata when available. Otherwise the view is cleared.
        holder.binding.durationText.text =
            nodeItem?.providerVersionMetadata(adapter.context, provider) ?: ""

        //Try to load the logo, into the imageView
        Glide.with(holder.binding.imageView.context).clear(holder.binding.imageView)
        // The clear call above cancels any load still aimed at this recycled ImageView, so an
        // earlier row's logo can't land here. The logo path needs, in order, a provider, a
        // non-empty image list, a non-null first image, its url, host.mage and a profile URL. If
        // any of these is missing, the code falls back to holder.bindProvider(provider), which
        // also receives a null provider.
        provider?.let {
            if (!provider.images.isNullOrEmpty()) {
                // Only the first image is used.
                provider.images?.get(0)?.let { image ->
                    image.url?.let { url ->
                        adapter.host.mage?.let { mage ->
                            mage.getUrlWithProfile(
                                url, ImageAssetType.getValue(image.type) ?: ImageAssetType.CHANNEL_LOGO,
                                true, false
                            )?.let { imageUrl ->
                                val drawable = holder.binding.imageView
                                // If getUrlWithProfile returns null, the mage branch yields null
                                // and the elvis below runs bindProvider instead.
                                Glide.with(drawable.context)
                                    .load(imageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .listener(ProviderImageListener(holder, provider, 1))
                                    .into(drawable)
                            }
                        } ?: run {
                            holder.bindProvider(provider)
                        }
                    } ?: run {
                        holder.bindProvider(provider)
                    }
                } ?: run {
                    holder.bindProvider(provider)
                }
            } else {
                holder.bindProvider(provider)
            }
        } ?: run {
            holder.bindProvider(provider)
        }

        action.submitAction?.run {
            // The price is the value of the first parameter whose name starts with "Price",
            // ignoring case, so "price_total" matches but "basePrice" does not.
            parameters?.firstOrNull { it.name?.startsWith("Price", true) == true }?.run {
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.text = this.value
            } ?: run {
                // The price is also hidden below when there is no submit action, so a recycled row
                // never keeps an earlier price.
                holder.binding.subtitleText.visibility = View.GONE
            }
        } ?: run {
            holder.binding.subtitleText.visibility = View.GONE
        }

        // On tablets double
        val hideSeparator: Boolean = if (adapter.context.isTabletDevice()) {
            // On tablets the last row hides its separator (both positions when the count is even),
            // on phones only the last. With 6 items on a tablet, positions 4 and 5 have none.
            position == adapter.itemCount - 1 ||
                (position == adapter.itemCount - 2 && adapter.itemCount % 2 == 0)
        } else {
            // With 5 items on a phone, only position 4 hides its separator.
            position == adapter.itemCount - 1
        }

        holder.binding.separator.visibility = if (hideSeparator) View.GONE else View.VISIBLE
        // On tablets, even positions get 8 dp on the right and odd ones 8 dp on the left, so each
        // even/odd pair has 8 dp on both facing sides.
        if (adapter.context.isTabletDevice()){
            if (position % 2 == 0) {
                (holder.binding.infoLayout.layoutParams as MarginLayoutParams).apply {
                    rightMargin = 8.toPx()
                }
                (holder.binding.infoLayout.layoutParams as MarginLayoutParams).apply {
                    leftMargin = 0
                }
            }
            else {
                (holder.binding.infoLayout.layoutParams as MarginLayoutParams).apply {
                    rightMargin = 0
                }
                (holder.binding.infoLayout.layoutParams as MarginLayoutParams).apply {
                    leftMargin = 8.toPx()
                }
            }
        }
        else {
            (holder.binding.infoLayout.layoutParams as MarginLayoutParams).apply {
                // Both margins are written on every bind, on tablets and phones alike, because a
                // recycled row keeps whatever margins its previous position set.
                rightMargin = 0
            }
            (holder.binding.infoLayout.layoutParams as MarginLayoutParams).apply {
                leftMargin = 0
            }
        }
        // The listener captures this bind's action, so a recycled row reports the item it
        // currently shows.
        holder.binding.infoLayout.setOnClickListener {
            adapter.host.onActionContainerClicked(action)
        }
    }
}
