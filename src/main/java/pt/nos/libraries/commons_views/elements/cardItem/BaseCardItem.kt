/*
 * Abstract card view that inflates one shared layout into itself when it is constructed, then
 * looks up each of its child views and keeps them in public lateinit fields, so subclasses and
 * callers can set the title, images, logo, overlays and progress bar directly. Initialization
 * order matters: the view property initializer runs before the init block because Kotlin runs
 * initializers in declaration order, and initView depends on that. Every field is assigned inside
 * the constructor, so the fields are ready once construction returns.
 */
package pt.nos.libraries.commons_views.elements.cardItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.card.MaterialCardView

import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.elements.TimeProgressBar

abstract class BaseCardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the layout's children to the card and returns the root, so
     * view is the card itself; it must be declared above the init block so it is already set when
     * initView runs.
     */
    private var view: View = MaterialCardView.inflate(context, R.layout.base_view_card_item, this)
    /**
     * These fields are assigned in initView.
     */
    lateinit var titleBehindCover: TextView
    lateinit var overtextRelativeLayout: RelativeLayout
    lateinit var overtextBackgroundShadow: View
    lateinit var overtextImage: ImageView
    lateinit var overtextText: TextView
    lateinit var playableIndicatorRelativeLayout: RelativeLayout
    lateinit var playableIndicatorBackgroundShadow: View
    lateinit var playableIndicatorImage: ImageView
    lateinit var channelLogoContainer: RelativeLayout
    lateinit var liveChannelsBackgroundShadow: View
    lateinit var recordingCategoryBackgroundShadow: View
    lateinit var frameLayout: FrameLayout
    lateinit var cardViewImage2: CardView
    lateinit var cardViewProgressBar: CardView
    lateinit var contentImage: ImageView
    lateinit var contentImage2: ImageView
    lateinit var channelLogo: ImageView
    lateinit var channelNamePlaceholder: TextView
    lateinit var cardItemTag: TextView
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var underText: TextView
    lateinit var bookmark: TimeProgressBar

    /**
     * If this block moved above the view property, initView would read view before it is assigned
     * and fail during construction.
     */
    init {
        initView(attrs)
    }

    // Child views are bound whether the card is inflated from XML or built in code (attrs null)
    private fun initView(attrs: AttributeSet?) {
        // requireViewById throws instead of returning null, so a layout lacking any of these ids,
        // or holding a view of a different type under one, fails the card's construction at once
        // rather than later on first use.
        titleBehindCover = view.requireViewById<TextView>(R.id.title_behind_cover)
        overtextRelativeLayout = view.requireViewById<RelativeLayout>(R.id.overtext)
        overtextBackgroundShadow = view.requireViewById<View>(R.id.overtext_background_shadow)
        overtextImage = view.requireViewById<ImageView>(R.id.overtext_image)
        overtextText = view.requireViewById<TextView>(R.id.overtext_text)
        playableIndicatorRelativeLayout = view.requireViewById<RelativeLayout>(R.id.playableIndicatorRelativeLayout)
        playableIndicatorBackgroundShadow = view.requireViewById<View>(R.id.playableIndicator_background_shadow)
        playableIndicatorImage = view.requireViewById<ImageView>(R.id.playableIndicatorImage)
        channelLogoContainer = view.requireViewById<RelativeLayout>(R.id.channel_logo_container)
        liveChannelsBackgroundShadow = view.requireViewById<View>(R.id.live_channels_background_shadow)
        recordingCategoryBackgroundShadow = view.requireViewById<View>(R.id.recording_category_background_shadow)
        frameLayout = view.requireViewById<FrameLayout>(R.id.frame_layout)
        cardViewImage2 = view.requireViewById<CardView>(R.id.card_view_image2)
        cardViewProgressBar = view.requireViewById<CardView>(R.id.card_view_progress_bar)
        contentImage = view.requireViewById<ImageView>(R.id.contentImage)
        contentImage2 = view.requireViewById<ImageView>(R.id.contentImage2)
        channelLogo = view.requireViewById<ImageView>(R.id.channel_logo)
        channelNamePlaceholder = view.requireViewById<TextView>(R.id.channel_name_placeholder)
        cardItemTag = view.requireViewById<TextView>(R.id.card_item_tag)
        title = view.requireViewById<TextView>(R.id.title)
        subtitle = view.requireViewById<TextView>(R.id.subtitle)
        underText = view.requireViewById<TextView>(R.id.underText)
        bookmark = view.requireViewById<TimeProgressBar>(R.id.bookmark)
    }
}
