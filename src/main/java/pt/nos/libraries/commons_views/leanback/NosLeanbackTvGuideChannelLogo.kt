/*
 * Renders a TV guide channel entry with the same binding and behaviour as the now-next channel
 * logo. The text name appears at once, and a Glide load replaces it with the logo only when the
 * image arrives. A failed load logs a debug line and keeps the name showing. The selected, default
 * and focused states are shown only by swapping the container background drawable, and the caller
 * chooses which state applies.
 */
package pt.nos.libraries.commons_views.leanback

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.databinding.NosLeanbackNowNextChannelLogoBinding

open class NosLeanbackTvGuideChannelLogo : ConstraintLayout {
    private val binding: NosLeanbackNowNextChannelLogoBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attributeSet, defStyleAttr){
        val inflater = LayoutInflater.from(context)
        // The views are inflated straight into this ConstraintLayout, so the binding is the only
        // handle on them.
        binding = NosLeanbackNowNextChannelLogoBinding.inflate(inflater, this, true)
    }

    private fun initView(attrs: AttributeSet?) {
    }

    fun setupChannelLogo(channelName: String, channelLogoUrl: String) {
        binding.nosLeanbackNowNextChannelNamePlaceholder.text = channelName
        binding.nosLeanbackNowNextChannelNamePlaceholder.visibility = View.VISIBLE

        Glide.with(context)
            .load(channelLogoUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object: RequestListener<Drawable>{
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    Log.d("etido", "inside setupChannelLogo onLoadFailed")
                    // False hands control back to Glide's default error handling; the placeholder
                    // name is left as is.
                    return false
                }
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Visibility flips here and not earlier, so the name covers the slot while the
                    // image is still loading.
                    binding.nosLeanbackNowNextChannelNamePlaceholder.visibility = View.GONE
                    binding.nosLeanbackNowNextChannelLogo.visibility = View.VISIBLE
                    // Returning false lets Glide still put the drawable into the target ImageView.
                    return false
                }
            })
            .into(binding.nosLeanbackNowNextChannelLogo)
    }

    fun setChannelLogoSelected() {
        binding.nosLeanbackNowNextChannelLogoContainer.setBackgroundResource(R.drawable.bg_item_selected)
    }

    fun setChannelLogoDefault() {
        binding.nosLeanbackNowNextChannelLogoContainer.setBackgroundResource(R.drawable.bg_button_tv_darker)
    }

    fun setChannelLogoFocused() {
        binding.nosLeanbackNowNextChannelLogoContainer.setBackgroundResource(R.drawable.bg_button_small_green)
    }

    fun getChannelName(): String {
        // This returns the stored name whether or not the logo has replaced it on screen.
        return binding.nosLeanbackNowNextChannelNamePlaceholder.text.toString()
    }
}
