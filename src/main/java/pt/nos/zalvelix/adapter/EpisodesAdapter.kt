/*
 * Binds episode rows for a seasons-and-episodes list. Each row shows an optional image, an episode
 * number with subtitle and a selection divider. It then shows either the duration with watch
 * progress, or a future availability date. onCreateViewHolder inflates one layout, checks that
 * every required child exists and packs them into a ProgrammeItemBinding; onBindViewHolder then
 * fills that binding from the NodeItem at the position. The adapter's fields are read back through
 * holder.adapter, while SeasonsAndEpisodesViewModel supplies the image server and the selected
 * season. On tablets each row is resized so two fit side by side.
 */
package pt.nos.zalvelix.adapter

import app.util.AppUtils
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import android.graphics.drawable.Drawable
import app.zalvelix.adapters.EpisodeClickListener
import app.zalvelix.adapters.SeasonsEpisodeViewHolder as EpisodesHolder
import app.zalvelix.bindings.ProgrammeItemBinding
import pt.nos.libraries.commons_views.elements.TimeProgressBar
import pt.nos.libraries.commons_views.extensions.load
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.libraries.data_repository.localsource.entities.catalog.detailEpisodeDurationMobile
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationItemImageAsset
import pt.nos.zalvelix.R
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesViewModel
import app.resources4.ViewHelpersKt as DeviceUtils
import pt.nos.libraries.commons_utils.toPx

/**
 * selectedEpisode is matched against the episode number in each item's metadata. seasonsHost is
 * read at bind time, so its mage and selectedSeason take effect only when rows are rebound.
 */
class EpisodesAdapter(
    val mContext: Context,
    var episodes: List<NodeItem>,
    val selectedEpisode: Int,
    @JvmField val seasonsHost: SeasonsAndEpisodesViewModel,
    val mListener: (NodeItem) -> Drawable
) : RecyclerView.Adapter<EpisodesHolder>() {
    override fun onBindViewHolder(holder: EpisodesHolder, position: Int) {
        val episodeItem: NodeItem = episodes.get(position)
        val adapter = holder.adapter
        val context: Context = adapter.mContext
        val isTablet: Boolean = DeviceUtils.isTablet(context)
        if (isTablet) {
            // Tablets show two episodes per row, sized proportionally to the screen width
            val padding = 24
            val recyclerViewMargin = 24
            val containerWidth = DeviceUtils.getScreenWidthDp(context)
            // A screen width of 800 gives availableWidth 800 - 24 - 24 - 198 = 554. That value,
            // with 347 and 702, goes through DeviceUtils.proportion, and toPx then converts the
            // result.
            val availableWidth = containerWidth - padding - recyclerViewMargin - 198
            val itemsPerRow = 2
            val spacing = 8
            val itemWidth = DeviceUtils.proportion(347, availableWidth, 702).toPx()
            val footerMargin = DeviceUtils.proportion(spacing, availableWidth, 702).toPx()
            val footerHeight = 87
            val containerHeight = footerHeight.toPx()
            // -2 is WRAP_CONTENT, so the footer takes its width from itemWidth and its height from
            // its content; the container gets a fixed 87-unit height converted by toPx.
            holder.binding.footer.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, -2)
            holder.binding.container.layoutParams = ConstraintLayout.LayoutParams(itemWidth, containerHeight)
            // Odd positions are the second item in a row: position 3 gets the start margin,
            // position 4 does not. Layout params are replaced on every tablet bind, so a recycled
            // holder does not keep an old margin.
            if (position % itemsPerRow != 0) {
                val footerLayoutParams = holder.binding.footer.layoutParams as ViewGroup.MarginLayoutParams
                footerLayoutParams.setMarginStart(footerMargin)
            }
        }
        // The three listeners share the adapter and item and differ only in the final int.
        holder.binding.poster.setOnClickListener(
            EpisodeClickListener(adapter, episodeItem, 0)
        )
        holder.binding.badge.setOnClickListener(
            EpisodeClickListener(adapter, episodeItem, 1)
        )
        holder.binding.image.setOnClickListener(
            EpisodeClickListener(adapter, episodeItem, 2)
        )


        val imageAsset = episodeItem.getAggregationItemImageAsset()
        val seasonsHost = adapter.seasonsHost
        var imageLoaded = false
        val icon = holder.binding.icon
        // The icon is made
        // INVISIBLE rather than GONE, so it keeps its space when no image is shown.
        if (imageAsset != null) {
            val imageUrl = imageAsset.url
            val mage = seasonsHost.mage
            if (imageUrl != null && mage != null) {
                val imageAssetType: ImageAssetType =
                    ImageAssetType.getValue(imageAsset.type) ?: ImageAssetType.EPG_COVER
                val imageUrlWithProfile = mage.getUrlWithProfile(imageUrl, imageAssetType, false, false)
                if (imageUrlWithProfile != null) {
                    // imageLoaded only records that load returned non-null. Of the two callbacks,
                    // one makes the icon visible and the other hides it again.
                    imageLoaded = icon.load(
                        imageUrlWithProfile,
                        null,
                        null,
                        { icon.setVisibility(View.VISIBLE) },
                        { holder.binding.icon.setVisibility(View.INVISIBLE) }
                    ) != null
                }
            }
            // A null url, no image server yet, or no profiled url all leave imageLoaded false and
            // hide the icon here.
            if (!imageLoaded) {
                icon.setVisibility(View.INVISIBLE)
            }
        } else {
            icon.setVisibility(View.INVISIBLE)
        }
        // A missing episode number is displayed as 1.
        val currentNumberEpisode = episodeItem.content?.metadata?.episode ?: 1
        val episodeNumber = "$currentNumberEpisode \u00B7 "
        val episodesSpannable = SpannableString(episodeNumber)
        val greyColor: Int = ContextCompat.getColor(context, R.color.nos_grey_bbbcc4)
        // The span stops one character short so the trailing space is not coloured. For episode 5
        // the text is "5 · " (length 4), and indices 0 to 3 cover "5 ·".
        episodesSpannable.setSpan(
            ForegroundColorSpan(greyColor),
            0,
            episodesSpannable.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.subtitle.setText(episodesSpannable)
        val subtitle = episodeItem.content?.metadata?.subTitle
        if (subtitle != null) {
            val spannableTitle = SpannableString(subtitle)
            val whiteColor: Int = ContextCompat.getColor(context, R.color.nos_white_FFFFFF)
            spannableTitle.setSpan(
                ForegroundColorSpan(whiteColor),
                0,
                spannableTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The white subtitle follows the grey prefix, giving "5 · " plus the subtitle.
            holder.binding.subtitle.append(spannableTitle)
        } else {
            // Without a subtitle, the last three characters are dropped: "12 · " becomes "12".
            // toString also removes the grey span, so the number shows in the view's default
            // colour.
            val noTitle = episodesSpannable.subSequence(0, episodesSpannable.length - 3).toString()
            holder.binding.subtitle.setText(noTitle)
        }
        // This compares the raw metadata number, not the defaulted one, so an item with no episode
        // number never matches. The season must also match for the divider to show; 0 and 8 are
        // VISIBLE and GONE.
        var selected = episodeItem.content?.metadata?.episode == adapter.selectedEpisode
        if (selected) {
            selected = episodeItem.content?.metadata?.season == seasonsHost.selectedSeason
            holder.binding.dividerView.setVisibility(if (selected) 0 else 8)
        } else {
            holder.binding.dividerView.setVisibility(View.GONE)
        }
        val item = episodeItem.content
        // Playable items show poster, duration and progress. Other items hide poster and progress
        // and show only an availability date, and only when that date is in the future.
        if (item != null && item.isPlaybackEnabled()) {
            holder.binding.poster.setVisibility(View.VISIBLE)
            val duration = episodeItem.detailEpisodeDurationMobile()
            if (duration != null) {
                holder.binding.title.setText(duration)
                holder.binding.title.setVisibility(View.VISIBLE)
            } else {
                holder.binding.title.setVisibility(View.GONE)
            }
            val bookmark = episodeItem.content
            if (bookmark != null) {
                val bookmarkDouble = bookmark.getBookmarkPercentage()
                // A zero or negative bookmark percentage hides the progress bar.
                if (bookmarkDouble > 0.0) {
                    holder.binding.bookmark.setVisibility(View.VISIBLE)
                    holder.binding.bookmark.setProgress(bookmarkDouble)
                } else {
                    holder.binding.bookmark.setVisibility(View.GONE)
                }
            } else {
                holder.binding.bookmark.setVisibility(View.GONE)
            }
        } else {
            holder.binding.poster.setVisibility(View.GONE)
            holder.binding.bookmark.setVisibility(View.GONE)
            val offering = episodeItem.content
            val startDate = offering?.offerInContext?.eventStartDate
            if (startDate != null) {
                // If parseDate returns null, startDateStr stays null and the title is hidden, just
                // as for a date that is not after now.
                val startDateStr = AppUtils.parseDate(startDate)?.let { date ->
                    val currentDate = Calendar.getInstance().time
                    AppUtils.isAfter(date, currentDate)
                }
                if (startDateStr == true) {
                    holder.binding.title.setText("Dispon\u00EDvel ${AppUtils.formatDateWithRelative(holder.binding.title.context, startDate)}")
                    holder.binding.title.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.title.setVisibility(View.GONE)
                }
            } else {
                holder.binding.title.setVisibility(View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.aggregation_item_episode_item, parent, false)

        // A missing required child throws with its resource name, so a layout mismatch fails when
        // the holder is created rather than during a bind.
        val contentBookmark = ViewBindings.findChildViewById<TimeProgressBar>(view, R.id.content_bookmark)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.content_bookmark)}")
        val additionalOptions = ViewBindings.findChildViewById<ImageView>(view, R.id.episode_additional_options)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.episode_additional_options)}")
        val episodeDuration = ViewBindings.findChildViewById<TextView>(view, R.id.episode_duration)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.episode_duration)}")
        val episodeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.episode_image)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.episode_image)}")
        // Looked up only to check that it exists; it is not passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.episode_information_container)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.episode_information_container)}")
        val episodeSynopsis = ViewBindings.findChildViewById<ImageView>(view, R.id.episode_synopsis)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.episode_synopsis)}")
        val episodeTitle = ViewBindings.findChildViewById<TextView>(view, R.id.episode_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.episode_title)}")
        val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_container_item_episode)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.main_container_item_episode)}")
        val playButton = ViewBindings.findChildViewById<ImageView>(view, R.id.play_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.play_button)}")
        val root = view as ConstraintLayout
        val selectedEpisodeView = ViewBindings.findChildViewById<View>(view, R.id.selected_episode_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.selected_episode_view)}")
        val spaceBetweenEpisodes = ViewBindings.findChildViewById<View>(view, R.id.space_between_episodes)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.space_between_episodes)}")

        // The arguments are positional, so their order decides which view each binding field
        // refers to; root is passed twice.
        val binding = ProgrammeItemBinding(
            root,
            contentBookmark,
            additionalOptions,
            episodeDuration,
            episodeImage,
            episodeSynopsis,
            episodeTitle,
            mainContainer,
            playButton,
            root,
            selectedEpisodeView,
            spaceBetweenEpisodes,
            0
        )
        return EpisodesHolder(this, binding)
    }

    /**
     * episodes is a var. After a new list is assigned, the RecyclerView must be notified, or the
     * count and rows go stale.
     */
    override fun getItemCount(): Int {
        return episodes.size
    }
}
