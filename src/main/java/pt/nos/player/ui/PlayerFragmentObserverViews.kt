package pt.nos.player.ui

import android.view.View
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import app.player.events.AudioOnlyBackgroundLoader
import app.player.events.PlayerBackgroundImageListener
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidImage
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationItemImageAsset
import pt.nos.player.R
import pt.nos.player.databinding.PlayerFragmentBinding
import pt.nos.player.util.playerBackgroundImage
import pt.nos.player.util.playerBackgroundImageShadow

// Views and PlayerFragment members that PlayerFragmentObserver uses beyond the generated binding.

/** The dim layer over the video; hidden while the error or impulse-buy screen is up. */
val PlayerFragmentBinding.overlayView: View
    get() = root.findViewById<View>(R.id.overlay_view)!!

/** The layer shown over the player while casting. */
val PlayerFragmentBinding.castOverlay: View
    get() = root.findViewById<View>(R.id.cast_overlay)!!

/**
 * Shows the content's artwork behind the controls (audio-only playback) or hides it. With
 * skipShadow the shadow over the artwork is left as it is.
 */
fun PlayerFragment.updateNextEpisodeArtwork(show: Boolean, skipShadow: Boolean) {
    val binding = binding ?: return
    val image = binding.playerBackgroundImage()
    if (!show) {
        image.visibility = View.GONE
        binding.playerBackgroundImageShadow().visibility = View.GONE
        return
    }
    val nodeItem = playerViewModel.currentNodeItem
    val url = nodeItem?.getAggregationItemImageAsset()?.let { asset ->
        val type = ImageAssetType.getValue(asset.type)
        nodeItem.content?.hasValidImage(type)?.let { playerViewModel.getMageUrl(it, type!!, true, false) }
    }
    image.visibility = View.VISIBLE
    Glide.with(this).load(url).listener(PlayerBackgroundImageListener(this, skipShadow) as RequestListener<Drawable>).into(image)
}

/**
 * The artwork could not be loaded: the audio-only fallback is loaded in its place (posted, since
 * Glide starts no load from its own callback), with its shadow unless skipped.
 */
fun PlayerFragment.showBackdrop(skipShadow: Boolean) {
    binding?.playerBackgroundImage()?.let { it.post(AudioOnlyBackgroundLoader(this, it)) }
    if (!skipShadow) binding?.playerBackgroundImageShadow()?.visibility = View.VISIBLE
}
