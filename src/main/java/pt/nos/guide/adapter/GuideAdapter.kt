/*
 * Binds a schedule of Content items to rows showing start time, title, image, optional season and
 * episode text, and a live label with bookmark progress. Each holder registers itself in the view
 * model's guideAdapterItemListenerList under its position. The view model can then call
 * refreshGuideLiveContentInfo to redo only the live part of a row. A tap passes the content, its
 * one-based position and the live content position to the view model.
 */
package pt.nos.guide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pt.nos.guide.databinding.GuideItemBinding
import pt.nos.guide.listener.GuideListener
import pt.nos.guide.ui.GuideViewModel
import pt.nos.libraries.commons_views.simpleImageLoad
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getLiveBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getStartDate
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.seasonEpisode

class GuideAdapter(
    private val context: Context,
    private val contents: List<Content>,
    private val liveContentPosition: Int,
    private val viewModel: GuideViewModel,
) :
    RecyclerView.Adapter<GuideAdapter.GuideScheduleViewHolder>() {

    /**
     * thisContent is set by bind and read with !! by the load and refresh methods, so bind must
     * run before any of them.
     */
    inner class GuideScheduleViewHolder(
        private val binding: GuideItemBinding, private var thisContent: Content? = null,
    ) : RecyclerView.ViewHolder(binding.root), GuideListener {
        fun bind(content: Content, position: Int) {
            thisContent = content

            //register this item as a guide listener
            viewModel.guideAdapterItemListenerList[position] = this

            // Only the last row drops its bottom space; for 5 items, just position 4 hides it.
            binding.spaceFromBottom.visibility =
                if (position == contents.size - 1) View.GONE else View.VISIBLE

            binding.contentStartTime.text = getStartDate(content)

            binding.contentTitleText.text = content.metadata?.title

            binding.rootLayout.setOnClickListener {
                // position + 1 turns the zero-based index into a one-based one, so the first row
                // sends 1.
                viewModel.onContentClicked(content,
                    position + 1,
                    liveContentPosition)
            }

            loadContentImage()
            loadInfo()
        }

        private fun loadContentImage() {
            val image = viewModel.getChannelContentImageUrl(thisContent!!)
            binding.contentImage.simpleImageLoad(context, image, DiskCacheStrategy.RESOURCE)
        }

        private fun loadInfo() {
            //Episode info
            if (hasValidSeasonAndEpisode(thisContent!!)) {
                val episodeInfo = seasonEpisode(thisContent!!)
                binding.contentSubtitleText.text = episodeInfo
                binding.contentSubtitleText.visibility = View.VISIBLE
            } else
                binding.contentSubtitleText.visibility = View.GONE

            //Live - Bookmark visibility, and Live label
            bindLiveContentInfo()
        }

        private fun bindLiveContentInfo() {
            // The live label and the bookmark card both follow isLiveEvent. The progress is read
            // again from getLiveBookmarkPercentage on each call, which lets a refresh update a row
            // in place.
            if (isLiveEvent(thisContent!!)) {
                binding.liveContentView.visibility = View.VISIBLE
                binding.bookmarkCardView.visibility = View.VISIBLE
                binding.contentBookmark.setProgress(getLiveBookmarkPercentage(thisContent!!))
            } else {
                binding.liveContentView.visibility = View.GONE
                binding.bookmarkCardView.visibility = View.GONE
            }
        }

        /**
         * Called through GuideListener; it reuses the content stored by the last bind.
         */
        override fun refreshGuideLiveContentInfo() {
            bindLiveContentInfo()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): GuideScheduleViewHolder {
        val binding = GuideItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return GuideScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuideScheduleViewHolder, position: Int) {
        holder.bind(contents[position], position)
    }

    override fun getItemCount(): Int {
        return contents.size
    }
}
