package catalog;

import android.view.View;

import pt.nos.libraries.commons_catalog.adapter.RailAdapter;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

/**
 * A rail's "more" action (written from RailViewHolder): the tap goes to the screen's
 * RailCallbacks as a card action of that rail.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final RailAdapter railAdapter;
    public final Action action;
    public final NodeItem rail;
    public final int railPosition;

    public ActionClickListener(RailAdapter railAdapter, Action action, NodeItem rail, int railPosition) {
        this.railAdapter = railAdapter;
        this.action = action;
        this.rail = rail;
        this.railPosition = railPosition;
    }

    @Override
    public void onClick(View view) {
        railAdapter.getNavigator().onCardActionClicked(railPosition, rail, action);
    }
}
