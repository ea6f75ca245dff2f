package app.zalvelix.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_catalog.AggregationListener;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.zalvelix.adapter.EpisodesAdapter;
import pt.nos.zalvelix.ui.ZalveLixFragment;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesViewModel;

/**
 * Click listener for an episode item; the kind selects which action is forwarded.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    
    /**
     * Selects the action: 0 opens the episode, 1 is handled as a long press, and any other value
     * asks for more episode actions.
     */
    public final int kind;
    public final EpisodesAdapter adapter;
    public final NodeItem episode;
    
    public EpisodeClickListener(EpisodesAdapter adapter, NodeItem episode, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.episode = episode;
    }
    
    @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(episode, "$episode");
                adapter.seasonsHost.onEpisodeClick(episode);
                break;
            case 1:
                // Forwarded to the aggregation listener, if any
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(episode, "$episode");
                SeasonsAndEpisodesViewModel viewModel = adapter.seasonsHost;
                AggregationListener listener = viewModel.aggregationListener;
                // A null listener makes the click do nothing. A non-null one must be a
                // ZalveLixFragment, or the cast throws ClassCastException.
                if (listener != null) {
                    ((ZalveLixFragment) listener).onSynopsisClicked(episode);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(episode, "$episode");
                adapter.seasonsHost.onMoreEpisodeActionClicked(episode);
                break;
        }
    }
}
