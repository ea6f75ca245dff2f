package pt.nos.libraries.commons_catalog;

import java.io.Serializable;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

/**
 * What the seasons/episodes pages and the where-to-watch dialog hand back to the content detail screen.
 * Implementations have to be Serializable (they travel in fragment arguments).
 */
public interface AggregationListener extends Serializable {
    void onWhereToWatchActionClick(Action action, Action parentAction);

    void onMoreEpisodeActionsClick(NodeItem nodeItem, List<Action> actions);

    void goToPlayerAggregation(NodeItem nodeItem, Action action);

    void onSynopsisClicked(NodeItem nodeItem);
}
