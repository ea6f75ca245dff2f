/*
 * Shows a list of catalog node items as highlight slides in a RecyclerView. onCreateViewHolder
 * inflates the highlight layout and collects its required views into a HighlightBinding, or throws
 * if one is absent. onBindViewHolder wires the click to the rail callbacks and chooses the item's
 * background image, or its cover if there is none. It applies that image's palette colour to the
 * holder, loads the image with Glide and fills the title, genre and price text. A shared colour
 * flag goes to the image listener together with the holder.
 */
package pt.nos.libraries.commons_catalog.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import logging.Logger

import com.bumptech.glide.Priority
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings

import catalog.R.layout as LayoutIds
import app.resources.RailCallbacks
import catalog.R.id as ViewIds

import listeners.ClickListenerAdapter
import ej.HighlightViewHolder
import ej.ImageRequestListener
import ej.PosterRequestListener

import app.binding.HighlightBinding

import kotlin.jvm.internal.Ref

import com.bumptech.glide.load.engine.DiskCacheStrategy

import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getPriceText
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import pt.nos.libraries.data_repository.utils.Mage


import app.resources4.BlurTransformation

/**
 * items is read by position and sets the item count; when mage is null every image URL is null.
 */
class HighlightSliderAdapter(
    val items: List<NodeItem>,
    val mage: Mage?,
    val catalogListener: RailCallbacks
) : RecyclerView.Adapter<HighlightViewHolder>() {

	override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): HighlightViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(LayoutIds.highlight_viewholder, parent, false)

		// Binds the highlight layout by hand; the id of the first missing required view is reported.
		var missingId = ViewIds.highlightBottomSolidGradientView
		val bottomSolidGradientView: View? = ViewBindings.findChildViewById(v, missingId)
		if (bottomSolidGradientView != null) {
			missingId = ViewIds.highlightDescriptionTxt
			val description: TextView? = ViewBindings.findChildViewById(v, missingId)
			if (description != null) {
				// Guidelines are looked up but never null-checked or passed to the binding, so
				// they are optional.
				val dividerGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightDividerGdl)
				val endHelperGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightEndHelperGdl)
				val gradientEndHelperGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightGradientEndHelperGdl)
				missingId = ViewIds.highlightGradientView
				val gradientView: View? = ViewBindings.findChildViewById(v, missingId)
				if (gradientView != null) {
					missingId = ViewIds.highlightImg
					val img: ImageView? = ViewBindings.findChildViewById(v, missingId)
					if (img != null) {
						val metadataStartGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightMetadataStartGdl)
						missingId = ViewIds.highlightPosterBackgroundLayerView
						val posterBackgroundLayerView: View? = ViewBindings.findChildViewById(v, missingId)
						if (posterBackgroundLayerView != null) {
							val posterBottomGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightPosterBottomGdl)
							missingId = ViewIds.highlightPosterImg
							val posterImg: ImageView? = ViewBindings.findChildViewById(v, missingId)
							if (posterImg != null) {
								val posterTopGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightPosterTopGdl)
								missingId = ViewIds.highlightPriceTxt
								val price: TextView? = ViewBindings.findChildViewById(v, missingId)
								if (price != null) {
									val startHelperGdl: Guideline? = ViewBindings.findChildViewById(v, ViewIds.highlightStartHelperGdl)
									// The result is discarded, so a missing structural helper view
									// does not stop binding.
									ViewBindings.findChildViewById<View>(v, ViewIds.highlightStructuralHelperView)
									missingId = ViewIds.highlightTitleTxt
									val title: TextView? = ViewBindings.findChildViewById(v, missingId)
									if (title != null) {
										// The layout's root must be a ConstraintLayout, otherwise
										// this cast throws ClassCastException.
										val root = v as ConstraintLayout
										val b = HighlightBinding(
											root,
											bottomSolidGradientView,
											description,
											gradientView,
											img,
											posterBackgroundLayerView,
											posterImg,
											price,
											title
										)
										return HighlightViewHolder(this, b)
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a required lookup returned null; if only the title is missing,
		// missingId still holds highlightTitleTxt and that name is reported.
		throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
	}

	/**
	 * Runs again for each recycled holder, so every field here is reassigned on each bind.
	 */
	override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
		val highlightNodeItem = items[position]
		// A click reports the item and its position through onItemFocusChanged, passing false as
		// the third argument.
		val onClick = { catalogListener.onItemFocusChanged(highlightNodeItem, position, false) }

		holder.binding.root.setOnClickListener(ClickListenerAdapter({ onClick() }, 0))

		// Any Exception from image selection or loading is swallowed, so the text fields below are
		// still set.
		try {
			var imageAsset:ImageAsset? = null

			val backgroundImage: ImageAsset? = highlightNodeItem.content?.images?.firstOrNull {
				it.type == ImageAssetType.CONTENT_BACKGROUND.value
			}
			val coverImage: ImageAsset? = highlightNodeItem.content?.images?.firstOrNull {
				it.type == ImageAssetType.VOD_COVER.value
			}
			// If an item has both a background and a cover, the background wins; with neither,
			// imageAsset is null, and no palette is applied and no image is requested.
			imageAsset = backgroundImage?:coverImage
			// A mutable holder lets the palette step and the image listener share one flag.
			val hasAnyColor = Ref.BooleanRef()
			try {
				imageAsset?.palette?.let {
					// The flag is set before parsing, so a palette string that Color.parseColor
					// rejects (an unknown colour, or the empty string that an image with no
					// palette maps to) is caught and the flag is reset to false.
					hasAnyColor.element = true
					Logger.d("devuser", "set color with service palette = $it")
					holder.setPaletteColor(Color.parseColor(it))
				}
			}catch (e:RuntimeException){
				hasAnyColor.element = false
			}

			imageAsset?.let { asset ->
				val isImageBackground = asset.type == ImageAssetType.CONTENT_BACKGROUND.value
				// RESOURCE caches the decoded, transformed result rather than only the source
				// data.
				val imageScale = DiskCacheStrategy.RESOURCE
				val b = holder.binding

				// A background goes straight into img; a cover instead loads twice from the same
				// URL, blurred into img and unblurred into posterImg.
				if (isImageBackground) {
					val fullUrl = if (b.root.context != null && mage != null) {
						// A null url leaves fullUrl null, so the request clears the image.
						asset.url?.let { mage.getUrlWithProfile(it, ImageAssetType.CONTENT_BACKGROUND, false, false) }
					} else null
					// Glide.with needs a context, so without one no request is made.
					if (b.root.context != null) {
						Glide.with(b.root.context)
							.load(fullUrl)
							.priority(Priority.IMMEDIATE)
							.diskCacheStrategy(imageScale)
							.listener(ImageRequestListener(hasAnyColor, holder, 0))
							.into(b.img)
					}
				} else {
					// A cover with a null url starts no request at all.
					if (asset.url != null) {
						val fullUrl = if (b.root.context != null && mage != null) {
							mage.getUrlWithProfile(asset.url!!, ImageAssetType.VOD_COVER, false, false)
						} else null

						if (b.root.context != null) {
							Glide.with(b.root.context)
								.load(fullUrl)
								.transform(BlurTransformation(20, 1))
								.priority(Priority.IMMEDIATE)
								.diskCacheStrategy(imageScale)
								.listener(ImageRequestListener(hasAnyColor, holder, 1))
								.into(b.img)

							Glide.with(b.root.context)
								.load(fullUrl)
								.priority(Priority.IMMEDIATE)
								.diskCacheStrategy(imageScale)
								.listener(PosterRequestListener(holder, 0))
								.into(b.posterImg)
						}
					}

				}
			}
		}catch (e: Exception){}

		// With null content or metadata, these text views are set to null.
		holder.binding.title.text = highlightNodeItem.content?.metadata?.title
		holder.binding.description.text = highlightNodeItem.content?.metadata?.genreDisplay
		holder.binding.price.text = highlightNodeItem.content?.getPriceText()
		// The gradient is made visible on every bind.
		holder.binding.gradientView.visibility = View.VISIBLE
	}

	override fun getItemCount(): Int = items.size
}
