package pt.nos.player.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.core.R
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getLiveBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidMetadata
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.player.databinding.ChannelListItemBinding
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.channellist.PlayerChannelListViewModel

/**
 * Adapter to bind the channel list.
 *
 * It uses a [ChannelListAdapter.ChannelListViewHolder] to bind the [Channel] and [Content] to the views.
 *
 * Controlled by interface [PlayerChannelListFragmentListener] that will make it aware of the different states of the [Content] and [Channel]
 * Those states are selected or unselected. This logic is managed inside [PlayerChannelListViewModel] keeping
 * track of selected item even when the bind is done again.
 */
class ChannelListAdapter(
    private val context: Context,
    var channels: List<Channel>,
    private var channelsLiveContent: List<ChannelLiveContent>,
    private val channelsListViewModelPlayer: PlayerChannelListViewModel,
    private val playerChannelListFragmentListener: PlayerChannelListFragmentListener
) : RecyclerView.Adapter<ChannelListAdapter.ChannelListViewHolder>() {

    /**
     * Title top margins in dp, converted with toPx. The title sits lower when no subtitle line is
     * shown.
     */
    companion object{
        const val TITLE_MARGIN_TOP_WITHOUT_SUBTITLE = 16
        const val TITLE_MARGIN_TOP_WITH_SUBTITLE = 6
    }

    /**
     * Each holder is also a listener, so the view model can push live content and selection
     * changes back to the holder showing a given position.
     */
    inner class ChannelListViewHolder(
        //Binding attached to the View that needs to be filled
        private val binding: ChannelListItemBinding,
        //Channel and LiveContent currently bound to this ViewHolder
        private var thisChannel: Channel? = null,
        private var thisLiveContent: Content? = null
    ) :
        RecyclerView.ViewHolder(binding.root),
        PlayerChannelListFragmentListener {

        //Bind Channel and LiveContent to the View and does the interaction
        fun bind(channel: Channel, position: Int) {
            binding.root.invalidate() // Force a complete redraw
            thisChannel = channel
            // Register the current ViewHolder as listener of the channel in the given position
            channelsListViewModelPlayer.playerChannelListFragmentListenerPlayerAdapterList[position] = this
            // Clean current views in order to set new values coming from newly selected channel
            clearViews()
            // Click listener set to this view holder in order to make it interact with its container
            binding.channelItemRootLayout.setOnClickListener {
                // Setting the selected channel in the viewModel
                channelsListViewModelPlayer.currentChannel = channel
                // Call the interface and pass the channel and content clicked to add it to be set as clicked with selectedChannel
                playerChannelListFragmentListener.startWatching(channel, thisLiveContent)
                // Uses the position captured at bind time, the same index this holder registered
                // under in the view model's listener list.
                channelsListViewModelPlayer.updateSelectedChannel(channel, position)
                // Start the inactive timer
                channelsListViewModelPlayer.startInactiveTimer()
            }
            // clearViews has already reset this holder, so a recycled holder never shows the
            // previous channel's logo, content or highlight.
            loadChannelLogo(channel)
            // This binds from the cached list now. The request below can later overwrite it
            // through onChannelLiveContentReceived.
            loadLiveContent(channel)
            // Requests the live content of the channel
            channelsListViewModelPlayer.getChannelLiveContent( channel, position)

        }

        /**
         * Every optional view is hidden because bindLiveContent only shows views when content
         * exists.
         */
        private fun clearViews() {
            binding.channelNamePlaceholder.visibility = View.GONE
            binding.contentTitle.visibility = View.GONE
            binding.contentSubtitle.visibility = View.GONE
            binding.bookmarkCardView.visibility = View.GONE
            setUnselected()
        }

        /**
         * Load the logo of the channel into the View
         */
        private fun loadChannelLogo(channel: Channel) {
            // Force placeholder to be visible and drop any logo left from an earlier bind
            Glide.with(context).clear(binding.channelLogo)
            binding.channelLogo.visibility = View.GONE
            binding.channelNamePlaceholder.visibility = View.VISIBLE
            // The channel name must be non-null. It stays visible when there is no logo asset or
            // the logo load fails.
            binding.channelNamePlaceholder.text = channel.name!!
            // Load the logo from its url
            val imageAssetMatchingChannelLogo = channel.images?.find {
                // Only the first image of the channel logo type is used. With none, no request is
                // made and the name placeholder stays.
                it.type == ImageAssetType.CHANNEL_LOGO.value
            } ?: return
            val channelLogoUrl = channelsListViewModelPlayer.getMageUrl(
                imageAssetMatchingChannelLogo.url!!, ImageAssetType.CHANNEL_LOGO, true
            )
            // Glide's into() clears any earlier request on the same ImageView, so a recycled
            // holder does not receive the previous channel's logo.
            Glide.with(context).load(channelLogoUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and the name
                        // placeholder stays visible.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The placeholder is swapped for the logo only once the image is ready.
                        // Returning false still lets Glide set the drawable.
                        binding.channelLogo.visibility = View.VISIBLE
                        binding.channelNamePlaceholder.visibility = View.GONE
                        return false
                    }
                }).into(binding.channelLogo)
        }

        /**
         * Gets the [Content] of the [Channel] if it is the case
         */
        private fun loadLiveContent(channel: Channel) {
            thisLiveContent = null
            // With an empty cache nothing is bound here, and content can only arrive through
            // onChannelLiveContentReceived.
            if (channelsLiveContent.isNotEmpty()) {
                val channelLiveContent: ChannelLiveContent? = channelsLiveContent.find {
                    // channel.serviceId must be non-null or this throws.
                    it.serviceId == channel.serviceId!!
                }
                // Binds unless the [Content] exists without valid metadata
                channelLiveContent?.let { channelLiveContent1 ->
                    if (channelLiveContent1.content?.hasValidMetadata() != false) {
                        // Null content is still bound, showing an empty title and zero progress.
                        // Only content with invalid metadata is skipped.
                        bindLiveContent(channelLiveContent1)
                    }
                } ?: return
            }
        }

        private fun bindLiveContent(channelLiveContent: ChannelLiveContent) {
            // Kept so the click listener passes the current live content to onChannelClicked.
            thisLiveContent = channelLiveContent.content
            // Binds the title of the live Content
            binding.contentTitle.text = thisLiveContent?.metadata?.title
            // Show title
            binding.contentTitle.visibility = View.VISIBLE
            // Binds subtitle if the [Content] has a valid season and episode
            if (thisLiveContent?.hasValidSeasonAndEpisode() == true) {
                val season = thisLiveContent!!.metadata!!.season
                val episode = thisLiveContent!!.metadata!!.episode
                // For example, season 2 and episode 5 give "T2 Ep5".
                binding.contentSubtitle.text = "T${season} Ep${episode}"
                binding.contentSubtitle.visibility = View.VISIBLE
                val params = binding.contentTitle.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is set in both branches because recycled holders keep the previous
                // layout params.
                params.topMargin = TITLE_MARGIN_TOP_WITH_SUBTITLE.toPx()
            } else {
                // Hide the sub-title when there is none to show
                binding.contentSubtitle.visibility = View.GONE
                val params = binding.contentTitle.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = TITLE_MARGIN_TOP_WITHOUT_SUBTITLE.toPx()
            }
            // The bookmark card is shown even without a bookmark, in which case progress is 0.0.
            binding.bookmarkCardView.visibility = View.VISIBLE
            // Sets the bookmark for the [LiveContent], if there is a bookmark to be shown
            binding.contentBookmark.setProgress(thisLiveContent?.getLiveBookmarkPercentage() ?: 0.0)
            // Check if the channel is selected channel and select it if it is the case
            if (channelsListViewModelPlayer.currentChannel!!.serviceId!! == channelLiveContent.channel.serviceId!!)
                // The check above requires currentChannel and both serviceIds to be non-null, or
                // it throws.
                setSelected()
        }

        /**
         * Since the [ChannelListViewHolder] and [ChannelListItemBinding] is recycled
         * there is a method to reset the state and colors of it when needed
         */
        private fun setSelected() {
            setBackgroundColors(
                R.color.nos_grey_35363e,
                R.color.nos_grey_2a2a34
            )
        }

        /**
         * Called from clearViews on every bind, so no holder keeps an earlier highlight.
         */
        private fun setUnselected() {
            setBackgroundColors(
                R.color.nos_grey_1e1f27,
                R.color.nos_black_000000
            )
        }

        /**
         * Takes color resource ids, which are resolved against the adapter's context.
         */
        private fun setBackgroundColors(
            backgroundColorLogoContainerId: Int,
            backgroundColorInfoContainerId: Int
        ) {
            val backgroundColorLogoContainer =
                ContextCompat.getColor(context, backgroundColorLogoContainerId)
            val backgroundColorInfoContainer =
                ContextCompat.getColor(context, backgroundColorInfoContainerId)
            with(binding.channelLogoContainer) {
                setBackgroundColor(backgroundColorLogoContainer)
            }
            with(binding.channelInfoContainer) {
                setBackgroundColor(backgroundColorInfoContainer)
            }
        }

        /**
         * Unlike loadLiveContent, this binds without checking metadata validity.
         */
        override fun onChannelLiveContentChanged(channelLiveContent: ChannelLiveContent) {
            // Binds the live Content received for this [Channel]
            bindLiveContent(channelLiveContent)
        }

        override fun startWatching(channel: Channel, content: Content?) {
            // thisChannel is set only in bind, so a holder must be bound before it receives this.
            // A matching serviceId selects it and any other resets it.
            if (thisChannel!!.serviceId!! == channel.serviceId!!) {
                setSelected()
            } else {
                setUnselected()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelListViewHolder {
        val binding = ChannelListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The channel and live content start null and are set in bind.
        return ChannelListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelListViewHolder, position: Int) {
        // position indexes channels directly, so the list and getItemCount must stay in sync.
        val item = channels[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    fun updateChannels(channelsFiltered: List<Channel>) {
        // Replaces the whole list and rebinds every visible holder, while channelsLiveContent is
        // left unchanged.
        channels = channelsFiltered
        notifyDataSetChanged()
    }
}
