/*
 * Shows one day label in the TV guide, styled by the caller through background, color and font
 * setters. The day's position is stored as the label view's tag, so getCurrentDayPosition works
 * only after setCurrentDayPosition has run.
 */
package pt.nos.libraries.commons_views.leanback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import pt.nos.libraries.commons_utils.px
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.databinding.NosLeanbackTvGuideDayBinding

open class NosLeanbackTvGuideDay : ConstraintLayout {
    private val binding: NosLeanbackTvGuideDayBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attributeSet, defStyleAttr){
        val inflater = LayoutInflater.from(context)
        binding = NosLeanbackTvGuideDayBinding.inflate(inflater, this, true)
    }

    private fun initView(attrs: AttributeSet?) {
    }

    fun setGuideDayText(channelName: String, channelLogoUrl: String) {
        // This text is both what the label shows and what getGuideDayName returns.
        binding.nosLeanbackNowNextChannelNamePlaceholder.text = channelName
        binding.nosLeanbackNowNextChannelNamePlaceholder.visibility = View.VISIBLE
    }

    fun setGuideDaySelected() {
        binding.nosLeanbackNowNextChannelLogoContainer.setBackgroundResource(R.drawable.bg_item_selected)
    }

    fun setGuideDayDefault() {
        binding.nosLeanbackNowNextChannelLogoContainer.setBackgroundResource(R.drawable.bg_button_tv_darker)
    }

    fun setGuideDayFocused() {
        binding.nosLeanbackNowNextChannelLogoContainer.setBackgroundResource(R.drawable.bg_button_small_green)
    }

    fun getGuideDayName(): String {
        return binding.nosLeanbackNowNextChannelNamePlaceholder.text.toString()
    }

    fun setCurrentDayPosition(dayPosition: Int) {
        // The position is stored as a boxed Int tag on the text view; no separate field holds it.
        binding.nosLeanbackNowNextChannelNamePlaceholder.tag = dayPosition
    }

    fun getCurrentDayPosition():Int {
        // The cast throws when no position has been set, because the tag is then null.
        return binding.nosLeanbackNowNextChannelNamePlaceholder.tag as Int
    }

    fun changeTextColor(colorId: Int, fontType: Int) {

        // Sets the spacing between the text and any compound drawables, using the px extension.
        binding.nosLeanbackNowNextChannelNamePlaceholder.compoundDrawablePadding = 2.px
        binding.nosLeanbackNowNextChannelNamePlaceholder.setTextColor(ContextCompat.getColor(context, colorId))

        // fontType is a font resource id, and the !! throws if getFont returns null.
        val font = ResourcesCompat.getFont(context, fontType)!!
        binding.nosLeanbackNowNextChannelNamePlaceholder.typeface = font
    }
}
