/*
 * Shows channel rows in a RecyclerView, each with its logo, the programme now on air and a
 * progress bar. Text and click handling come from the shared ChannelsViewModel, which holds the
 * live content list, the selected bannerChannel and the filter use case. Each holder registers
 * itself in the view model under its position, so the view model can call onChannelClicked later
 * and refresh that row's selection highlight. Filtering always starts from allChannels, then
 * replaces channels and reports the result count back to the view model.
 */
package pt.nos.channels.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import androidx.recyclerview.widget.RecyclerView

import pt.nos.channels.databinding.ChannelItemBinding
import pt.nos.channels.listener.ChannelListListener
import pt.nos.channels.ui.channels.ChannelsViewModel
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getLiveBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.zalveLixSchedule
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.seasonEpisode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * channels is the list currently displayed and may shrink through filtering; allChannels stays the
 * full source that every filter pass reads.
 */
class ChannelsAdapter(
	private val context: Context,
	var channels: List<Channel>,
	val allChannels: List<Channel>,
	private val channelsViewModel: ChannelsViewModel
) : RecyclerView.Adapter<ChannelsAdapter.ChannelHolder>(), Filterable {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelHolder {
		// Passing false leaves attaching the row to RecyclerView itself.
		val itemChannelBinding = ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent,
			false)
		return ChannelHolder(itemChannelBinding)
	}

	override fun onBindViewHolder(
		holder: ChannelHolder, position: Int) = holder.bind(channels[position], position)

	override fun getItemCount() = channels.size

	/**
	 * thisChannel stays null until bind runs; the helpers below dereference it with !!, so they
	 * must run only after bind.
	 */
	inner class ChannelHolder(
		val binding: ChannelItemBinding, private var thisChannel: Channel? = null
	) : RecyclerView.ViewHolder(binding.root), ChannelListListener {

		fun bind(channel: Channel, position: Int) {
			// Set first because clearViews and loadChannelLogo read thisChannel.
			thisChannel = channel

			binding.channelNamePlaceholder.text = channel.name
			binding.guideBtn.setOnClickListener { channelsViewModel.onGuideClicked(channel) }
			// Overwrites whatever holder was stored for this position, so a recycled holder takes
			// over the slot.
			channelsViewModel.channelsAdapterListenersList[position] = this

			// Resetting visibility first keeps a recycled row from showing the previous channel's
			// programme.
			clearViews()
			loadChannelLogo()
			loadChannelInfo(position)
			// The spacer appears under every row but the last.
			binding.space.visibility = if (position == channels.lastIndex) View.GONE else View.VISIBLE
		}

		private fun clearViews() {
			binding.channelNamePlaceholder.visibility = View.GONE
			binding.contentTitleText.visibility = View.GONE
			binding.contentSubtitleText.visibility = View.GONE
			binding.bookmarkCardView.visibility = View.GONE
			binding.contentScheduleText.visibility = View.GONE
			manageSelectedChannelView()
		}

		private fun loadChannelLogo() {
			// The name text stays as a placeholder until a logo arrives and replaces it.
			binding.channelNamePlaceholder.visibility = View.VISIBLE

			val channelLogoUrl = channelsViewModel.getChannelLogoUrl(thisChannel!!)
			Glide.with(context).load(channelLogoUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.listener(object : RequestListener<Drawable> {
					override fun onLoadFailed(
						e: GlideException?,
						model: Any?,
						target: Target<Drawable>?,
						isFirstResource: Boolean
					): Boolean {
						// Returning false lets Glide do its normal failure handling, and the name
						// placeholder stays visible.
						return false
					}

					override fun onResourceReady(
						resource: Drawable?,
						model: Any?,
						target: Target<Drawable>?,
						dataSource: DataSource?,
						isFirstResource: Boolean
					): Boolean {
						binding.channelLogo.visibility = View.VISIBLE
						binding.channelNamePlaceholder.visibility = View.GONE
						// False lets Glide still put the drawable into channelLogo.
						return false
					}

				}).into(binding.channelLogo)
		}

		private fun loadChannelInfo(position: Int) {
			// Matches by serviceId; with no match the row keeps its info views hidden but still
			// gets click listeners.
			val channelLiveContent = channelsViewModel.channelsLiveContent.firstOrNull { channelLiveContent ->
				channelLiveContent.serviceId == thisChannel?.serviceId
			}
			bindLiveContent(channelLiveContent, position)
		}

		private fun bindLiveContent(channelLiveContent: ChannelLiveContent?, position: Int) {
			val content = channelLiveContent?.content
			content?.let {
				binding.contentTitleText.text = it.metadata?.title
				binding.contentScheduleText.text = content.zalveLixSchedule()
				binding.contentTitleText.visibility = View.VISIBLE
				binding.contentScheduleText.visibility = View.VISIBLE
				if (content.hasValidSeasonAndEpisode()) {
					binding.contentSubtitleText.text = content.seasonEpisode()
					binding.contentSubtitleText.visibility = View.VISIBLE
				} else {
					binding.contentSubtitleText.visibility = View.GONE
				}
				binding.bookmarkCardView.visibility = View.VISIBLE
				// Live events show their computed percentage; anything else fills the bar to 100
				// and asks the view model for this channel's rollback content.
				if (content.isLiveEvent) {
					binding.contentBookmark.progress = content.getLiveBookmarkPercentage().toDouble()
				} else {
					binding.contentBookmark.progress = 100.0
					// channelLiveContent cannot be null here, since content came from it.
					channelsViewModel.getSingleChannelLiveContentRollback(channelLiveContent!!.channel)
				}
			}

			// Set even when content is null, so the view model may receive a null content.
			binding.channelItemRootLayout.setOnClickListener {
				// bannerChannel is updated before channelItemClick, so the view model already sees
				// the new selection.
				channelsViewModel.bannerChannel = channelLiveContent
				channelsViewModel.channelItemClick(content, position, thisChannel!!)
			}

			binding.infoPiBtn.setOnClickListener {
				channelsViewModel.onInfoPiClicked(content, thisChannel!!)
			}
		}

		private fun manageSelectedChannelView() {
			// Visible only when a banner channel exists and its serviceId equals this row's, e.g.
			// both matching the same service.
			binding.selectedChannelView.visibility =
				if (channelsViewModel.bannerChannel != null && thisChannel!!.serviceId!! == channelsViewModel.bannerChannel!!.serviceId) View.VISIBLE else View.GONE
		}

		override fun onChannelClicked() = manageSelectedChannelView()
	}

	private val genreFilter: Filter = object : Filter() {
		// Android runs performFiltering off the main thread and publishResults on it.
		override fun performFiltering(constraint: CharSequence): FilterResults {
			return FilterResults().also {
				it.values = channelsViewModel.filterChannelsUseCase.filterChannels(
					allChannels, channelsViewModel.channelsLiveContent, constraint.toString(), true
				)
			}
		}

		override fun publishResults(constraint: CharSequence, results: FilterResults) {
			channels = listOf()
			// The view model receives the new list, toggles its no-results view when it is empty
			// and logs the query with the row count.
			channels = results.values as List<Channel>
			channelsViewModel.currentChannelsInSearchList = channels
			notifyDataSetChanged()
			channelsViewModel.manageNoResultsView(channels.isEmpty())
			channelsViewModel.logSearchAction(constraint.toString(), channels.size)
		}
	}

	/**
	 * Replaces only the displayed list; allChannels is untouched, so the next filter still
	 * searches every channel.
	 */
	fun updateChannels(channelsFiltered: List<Channel>) {
		channels = channelsFiltered
		notifyDataSetChanged()
	}

	override fun getFilter() = genreFilter
}
