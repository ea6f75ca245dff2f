/*
 * Click handler that hides the more-episodes container and shows the view model's subNodeItems in
 * the episodes list, either by swapping the data of the existing adapter or by creating a
 * TvShowProgrammeAdapter when none is set.
 */
package app.zalvelix.listeners

import android.annotation.SuppressLint
import android.view.View
import android.graphics.drawable.Drawable
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.zalvelix.adapter.TvShowProgrammeAdapter
import pt.nos.zalvelix.elements.TvShowEpisodesContainer
import pt.nos.zalvelix.ui.ZalveLixViewModel

class EpisodesMoreClickListener(
    val container: TvShowEpisodesContainer,
    val viewModel: ZalveLixViewModel,
    val category: String,
    val onAssetError: (NodeItem) -> Drawable
) : View.OnClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        container.tvShowMoreEpisodesContainer.visibility = View.GONE

        val episodesList = container.tvShowEpisodesList
        if (episodesList.adapter != null) {
            // Any adapter already set must be a TvShowProgrammeAdapter, or this cast throws
            // ClassCastException.
            val adapter = episodesList.adapter as TvShowProgrammeAdapter
            adapter.programmes = viewModel.subNodeItems
            // The whole list is replaced, so a full refresh is used, which is why the lint warning
            // is suppressed.
            adapter.notifyDataSetChanged()
        } else {
            episodesList.adapter = TvShowProgrammeAdapter(
                container.context,
                viewModel.subNodeItems,
                category,
                viewModel,
                onAssetError
            )
        }
    }

}
