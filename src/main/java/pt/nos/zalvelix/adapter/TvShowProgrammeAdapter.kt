/*
 * Adapter for a RecyclerView that shows each NodeItem in programmes as one episode row of the
 * aggregation_item_tv_show_item layout. onCreateViewHolder inflates that layout, looks up every
 * child view by ID and wraps them in a ProgrammeItemBinding held by a ProgrammesViewHolder.
 * onBindViewHolder then fills the row: tablet sizing, click listeners, title, selection marker,
 * play button, duration or availability text, bookmark progress and image. During binding it reads
 * context, selectedItemId and fragment through the holder's adapter reference, not through this.
 */
package pt.nos.zalvelix.adapter

import app.zalvelix.adapters.ProgrammeClickListener
import app.zalvelix.adapters.ProgrammesViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.zalvelix.bindings.ProgrammeItemBinding
import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBindings
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.elements.TimeProgressBar
import pt.nos.libraries.commons_views.extensions.load
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.detailEpisodeDurationMobile
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationItemImageAsset
import pt.nos.libraries.data_repository.localsource.entities.catalog.getDayMonthHoursFormatted
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.zalvelix.ui.ZalveLixViewModel
import app.resources4.ViewHelpersKt.getScreenWidthDp
import app.resources4.isTabletDevice
import app.resources4.ViewHelpersKt.proportion
import app.util.AppUtils
import java.util.Calendar
import pt.nos.iris.online.R

class TvShowProgrammeAdapter(
    val context: Context,
    var programmes: List<NodeItem>,
    val selectedItemId: String,
    @JvmField val fragment: ZalveLixViewModel,
    val listener: (NodeItem) -> Drawable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each visibility below is set on every path because rows are recycled, so a row must not keep
     * a state left over from an earlier programme.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder returns ProgrammesViewHolder for every
        // view type.
        val programmeHolder = holder as ProgrammesViewHolder
        val programme = programmes[position]
        val adapter = programmeHolder.adapter
        val adapterContext = adapter.context
        val binding = programmeHolder.binding

        // On tablets the item width is scaled to the space left beside the fixed side panels
        if (isTabletDevice(adapterContext)) {
            // The width in dp minus 24 + 24 + 198 = 246 dp. For example, a 1024 dp screen leaves
            // 778 dp.
            val availableWidth = getScreenWidthDp(adapterContext) - 24 - 24 - 198
            // Width and start margin come from proportion with 347 and 8 against 702, using
            // availableWidth. They are then converted from dp to pixels.
            val itemWidth = proportion(347, availableWidth, 702).toPx()
            val itemMargin = proportion(8, availableWidth, 702).toPx()
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row height follows its content
            // while the inner container is fixed at 87 dp. New params are created on each bind, so
            // an even-position row starts with zero start margin even if it earlier held an odd
            // position.
            binding.itemContainer.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, -2)
            binding.mainContainerTvShow.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, 87.toPx())
            // Only odd positions (1, 3, 5, …) get the start margin.
            if (position % 2 != 0) {
                (binding.itemContainer.layoutParams as ViewGroup.MarginLayoutParams).marginStart = itemMargin
            }
        }

        // The same programme is passed to three listeners. They differ only by the int code: 0 for
        // the play button, 1 for the synopsis icon and 2 for the options icon.
        binding.playButton.setOnClickListener(ProgrammeClickListener(adapter, programme, 0))
        binding.episodeSynopsis.setOnClickListener(ProgrammeClickListener(adapter, programme, 1))
        binding.episodeAdditionalOptions.setOnClickListener(ProgrammeClickListener(adapter, programme, 2))

        // A null formatted date leaves the title empty instead of showing stale text.
        binding.episodeTitle.text = programme.getDayMonthHoursFormatted(adapterContext, true, true) ?: ""
        // The selection marker shows only when the programme's nodeItemId equals the adapter's
        // selectedItemId string.
        binding.selectedEpisodeView.visibility =
            if (programme.nodeItemId == adapter.selectedItemId) View.VISIBLE else View.GONE
        // The spacer is hidden only on the last row. For example, with 5 items, position 4 hides
        // it and positions 0–3 show it.
        binding.spaceBetweenEpisodes.visibility =
            if (position == adapter.getItemCount() - 1) View.GONE else View.VISIBLE

        val content = programme.content
        val playButton = binding.playButton
        val contentBookmark = binding.contentBookmark
        val episodeDuration = binding.episodeDuration
        // Playable branch: the play button is always shown, and both duration and bookmark depend
        // on the content.
        if (content != null && content.isPlaybackEnabled()) {
            playButton.visibility = View.VISIBLE
            // If no mobile duration string is available, the duration view is hidden instead of
            // keeping old text.
            programme.detailEpisodeDurationMobile()?.let { duration ->
                episodeDuration.text = duration
                episodeDuration.visibility = View.VISIBLE
            } ?: run {
                episodeDuration.visibility = View.GONE
            }
            programme.content?.let { playableContent ->
                val bookmarkPercentage = playableContent.getBookmarkPercentage()
                // The progress bar shows only for a strictly positive bookmark percentage, so 0.0
                // (never watched) hides it.
                if (bookmarkPercentage > 0.0) {
                    contentBookmark.visibility = View.VISIBLE
                    contentBookmark.setProgress(bookmarkPercentage)
                } else {
                    contentBookmark.visibility = View.GONE
                }
            } ?: run {
                contentBookmark.visibility = View.GONE
            }
        } else {
            playButton.visibility = View.GONE
            contentBookmark.visibility = View.GONE
            // Not yet playable: show when the event becomes available, if it starts in the future
            programme.content?.offerInContext?.eventStartDate?.let { eventStartDate ->
                val startDate = AppUtils.parseDate(eventStartDate)
                // A date that AppUtils.parseDate cannot parse counts as not upcoming, so the
                // duration view is hidden.
                val isUpcoming = if (startDate != null) {
                    val now = Calendar.getInstance().time
                    // Compared against the current time at bind time, so the text can change only
                    // when the row is bound again.
                    AppUtils.isAfter(startDate, now)
                } else {
                    false
                }
                if (isUpcoming) {
                    val durationContext = episodeDuration.context
                    episodeDuration.text = "Dispon\u00edvel " + AppUtils.formatDateWithRelative(durationContext, eventStartDate)
                    episodeDuration.visibility = View.VISIBLE
                } else {
                    episodeDuration.visibility = View.GONE
                }
            } ?: run {
                episodeDuration.visibility = View.GONE
            }
        }

        // The image is loaded only when the asset, its url, the fragment's mage and the profiled
        // URL are all non-null. At any null step, nothing is loaded.
        val imageAsset = programme.getAggregationItemImageAsset()
        if (imageAsset != null) {
            val url = imageAsset.url
            if (url != null) {
                val mage = adapter.fragment.mage
                if (mage != null) {
                    val type = ImageAssetType.Companion.valueOf(imageAsset.type)
                    // The !! throws if ImageAssetType.Companion.valueOf returns null for the
                    // asset's type.
                    val urlWithProfile = mage.getUrlWithProfile(url, type!!, true, false)
                    if (urlWithProfile != null) {
                        binding.episodeImage.load(urlWithProfile, null, null, {}, {})
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.aggregation_item_tv_show_item, parent, false)
        // Tracks the view currently looked up, so a missing one can be reported by name
        var viewId = R.id.content_bookmark
        val contentBookmark = ViewBindings.findChildViewById(view, viewId) as TimeProgressBar?
        if (contentBookmark != null) {
            viewId = R.id.episode_additional_options
            val episodeAdditionalOptions = ViewBindings.findChildViewById(view, viewId) as ImageView?
            if (episodeAdditionalOptions != null) {
                viewId = R.id.episode_duration
                val episodeDuration = ViewBindings.findChildViewById(view, viewId) as TextView?
                if (episodeDuration != null) {
                    viewId = R.id.episode_image
                    val episodeImage = ViewBindings.findChildViewById(view, viewId) as ImageView?
                    if (episodeImage != null) {
                        viewId = R.id.episode_information_container
                        if (ViewBindings.findChildViewById(view, viewId) as LinearLayout? != null) {
                            viewId = R.id.episode_synopsis
                            val episodeSynopsis = ViewBindings.findChildViewById(view, viewId) as ImageView?
                            if (episodeSynopsis != null) {
                                viewId = R.id.episode_title
                                val episodeTitle = ViewBindings.findChildViewById(view, viewId) as TextView?
                                if (episodeTitle != null) {
                                    viewId = R.id.main_container_tv_show
                                    val mainContainerTvShow = ViewBindings.findChildViewById(view, viewId) as ConstraintLayout?
                                    if (mainContainerTvShow != null) {
                                        viewId = R.id.play_button
                                        val playButton = ViewBindings.findChildViewById(view, viewId) as ImageView?
                                        if (playButton != null) {
                                            // The inflated root must be a ConstraintLayout. It is
                                            // passed to the binding twice, as the root and as a
                                            // second container field.
                                            val rootLayout = view as ConstraintLayout
                                            viewId = R.id.selected_episode_view
                                            val selectedEpisodeView = ViewBindings.findChildViewById<View>(view, viewId)
                                            if (selectedEpisodeView != null) {
                                                viewId = R.id.space_between_episodes
                                                val spaceBetweenEpisodes = ViewBindings.findChildViewById<View>(view, viewId)
                                                if (spaceBetweenEpisodes != null) {
                                                    val binding = ProgrammeItemBinding(
                                                        rootLayout, contentBookmark, episodeAdditionalOptions,
                                                        episodeDuration, episodeImage, episodeSynopsis,
                                                        episodeTitle, mainContainerTvShow, playButton, rootLayout,
                                                        selectedEpisodeView, spaceBetweenEpisodes, 1
                                                    )
                                                    return ProgrammesViewHolder(this, binding)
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
        }
        // Reached only when a lookup above returns null. viewId still holds that ID, so the
        // message names the first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * Counts the current programmes list. Because programmes is a var, the count follows whichever
     * list was last assigned.
     */
    override fun getItemCount(): Int {
        return programmes.size
    }
}
