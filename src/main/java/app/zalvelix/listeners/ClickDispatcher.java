/*
 * Routes a view click to one of four behaviours fixed when the listener is built: logging the
 * trailer action and posting a player navigation event, re-rendering the action drawer from flags
 * saved in its view model, expanding the episode list, or dismissing the where-to-watch dialog.
 * Each branch casts the one stored target and reads or updates state held on that object. The
 * listener keeps nothing of its own beyond the variant and target.
 */
package app.zalvelix.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment;
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetViewModel;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import app.zalvelix.ZalveLixNavigationToPlayer;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.zalvelix.ui.ZalveLixViewModel;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesViewModel;
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment;

/**
 * One listener class shared by four handlers. The variant picks the handler and fixes the target's
 * type: 0 takes a ZalveLixViewModel, 1 an ActionDrawerBottomSheetFragment, 2 a
 * SeasonsAndEpisodesFragment, and any other value a WhereToWatchFragment. A target of the wrong
 * type throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler runs for the captured target
    public final int variant;
    /**
     * Held as Object so one class can serve every variant; nothing about its type is checked when
     * the listener is built.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the variant second, the reverse of the field
     * declarations.
     */
    public ClickDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                ZalveLixViewModel zalveLixViewModel = (ZalveLixViewModel) this.target;
                Intrinsics.checkNotNullParameter(zalveLixViewModel, "$zalveLixViewModel");
                // watchTrailerAction must already be set, and it is read twice below; a null on
                // either read throws before anything is posted.
                Action loggedTrailerAction = zalveLixViewModel.watchTrailerAction;
                Intrinsics.checkNotNull(loggedTrailerAction);
                zalveLixViewModel.logInfoAction(loggedTrailerAction);
                MutableLiveData navigationEvents = zalveLixViewModel.navigationEvents;
                NodeItem nodeItem = zalveLixViewModel.nodeItem;
                Intrinsics.checkNotNull(nodeItem);
                Action trailerAction = zalveLixViewModel.watchTrailerAction;
                Intrinsics.checkNotNull(trailerAction);
                // Observers of navigationEvents receive this ZalveLixNavigationToPlayer built from
                // the node item and trailer action; setValue must run on the main thread, where
                // click callbacks are delivered.
                navigationEvents.setValue(new ZalveLixNavigationToPlayer(nodeItem, trailerAction, false, true));
                return;
            }
            case 1: {
                ActionDrawerBottomSheetFragment fragment = (ActionDrawerBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActionDrawerBottomSheetViewModel vm = fragment.getActionDrawerBottomSheetViewModel();
                // The flag handling below runs only when the drawer shows aggregated actions or
                // came from a version aggregation; otherwise the first-level action is reloaded
                // directly.
                if (vm.isAggregationActions() || vm.getWasVersionAggregation()) {
                    // The branch order sets priority: a change/delete/cancel first, then record/keep/manage,
                    // then a version.
                    if (vm.getWasChangeOrDeleteOrCancelActionAggregation()) {
                        // The flag is cleared before reloading, so a second click skips this
                        // branch and falls through to the checks that follow it.
                        vm.setWasChangeOrDeleteOrCancelActionAggregation(false);
                        Action action = vm.getFirstLevelAction();
                        Intrinsics.checkNotNull(action);
                        // The only branch here that calls the three-argument loadSubAction
                        // overload.
                        fragment.loadSubAction(action, false, true);
                    } else if (vm.getWasRecordOrKeepActionAggregation() || vm.getWasManageRecordingActionAggregation()) {
                        // Both flags are cleared together because either one alone selects this
                        // branch.
                        vm.setWasRecordOrKeepActionAggregation(false);
                        vm.setWasManageRecordingActionAggregation(false);
                        List list = vm.getActionsFromEpisodeAggregation();
                        Intrinsics.checkNotNull(list);
                        // getActionsFromEpisodeAggregation must return a non-null list here or
                        // checkNotNull throws before the fragment is updated.
                        fragment.showActionsFromEpisodeAggregation(list);
                    } else if (vm.getWasVersionAggregation()) {
                        vm.setWasVersionAggregation(false);
                        Action secondLevelAction = vm.getSecondLevelAction();
                        Intrinsics.checkNotNull(secondLevelAction);
                        // The version case reloads the second-level action, unlike every other
                        // path, which reloads the first-level one.
                        fragment.loadSubAction(secondLevelAction);
                    } else {
                        // Reached when aggregation is active but no saved flag is set, and it ends
                        // the same way as the non-aggregation path.
                        Action firstLevelAction = vm.getFirstLevelAction();
                        Intrinsics.checkNotNull(firstLevelAction);
                        fragment.loadSubAction(firstLevelAction);
                    }
                } else {
                    Action firstLevelAction = vm.getFirstLevelAction();
                    Intrinsics.checkNotNull(firstLevelAction);
                    fragment.loadSubAction(firstLevelAction);
                    return;
                }
                return;
            }
            case 2: {
                SeasonsAndEpisodesFragment seasonsFragment = (SeasonsAndEpisodesFragment) this.target;
                Intrinsics.checkNotNullParameter(seasonsFragment, "this$0");
                SeasonsAndEpisodesViewModel viewModel = seasonsFragment.getViewModel();
                // Posts the view model's episodes, wrapped in ShowMoreEpisodes, as new UI state.
                viewModel.onArrowMoreClick();
                return;
            }
            default: {
                // The target is cast to WhereToWatchFragment and used as a DialogFragment, whose
                // dismiss closes the dialog.
                DialogFragment whereToWatchFragment = (WhereToWatchFragment) this.target;
                Intrinsics.checkNotNullParameter(whereToWatchFragment, "this$0");
                whereToWatchFragment.dismiss();
                return;
            }
        }
    }
}
