/*
 * Shows a channel as its text name, which is swapped for a logo image once Glide loads it, inside
 * a container whose background marks the channel's state. setupChannelLogo shows the name first
 * and then starts the load. Only a successful load hides the name and reveals the logo, so a
 * failed load leaves the name on screen. The three state setters only change the container
 * background.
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

open class NosLeanbackNowNextChannelLogo : ConstraintLayout {
    private val binding: NosLeanbackNowNextChannelLogoBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attributeSet, defStyleAttr){
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this layout and are
        // reached through the binding.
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
                    // Returning false lets Glide apply its usual failure handling to the target,
                    // and the name text stays visible.
                    return false
                }
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The name is swapped for the logo only once an image exists.
                    binding.nosLeanbackNowNextChannelNamePlaceholder.visibility = View.GONE
                    binding.nosLeanbackNowNextChannelLogo.visibility = View.VISIBLE
                    // Returning false still lets Glide set the drawable into the logo view itself.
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
        // The text view keeps the name even while it is hidden behind a loaded logo.
        return binding.nosLeanbackNowNextChannelNamePlaceholder.text.toString()
    }
}
