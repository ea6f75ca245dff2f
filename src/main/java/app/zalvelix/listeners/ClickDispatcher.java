package app.zalvelix.listeners;

import android.view.View;

import androidx.fragment.app.p_2;
import androidx.lifecycle.MutableLiveData;

import actiondrawer.ActionDrawerBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import seasons.ShowMoreEpisodes;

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
    public final Object target;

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
                Action action5 = zalveLixViewModel.watchTrailerAction;
                Intrinsics.checkNotNull(action5);
                // The trailer action is logged before the navigation event is posted.
                ZalveLixViewModel.logInfoAction$default(zalveLixViewModel, action5, null, null, null, 14);
                MutableLiveData navigationEvents = zalveLixViewModel.navigationEvents;
                NodeItem nodeItem = zalveLixViewModel.nodeItem;
                Intrinsics.checkNotNull(nodeItem);
                Action trailerAction = zalveLixViewModel.watchTrailerAction;
                Intrinsics.checkNotNull(trailerAction);
                // Navigation is posted as an event on navigationEvents, not performed here.
                navigationEvents.setValue(new ZalveLixNavigationToPlayer(nodeItem, trailerAction, false, true));
                return;
            }
            case 1: {
                ActionDrawerBottomSheetFragment fragment = (ActionDrawerBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.getViewModel().isSubActionsVisible || fragment.getViewModel().isSubActionSelected) {
                    // The branch order sets priority: isReturning first, then opening or closing,
                    // then a selected sub-action.
                    if (fragment.getViewModel().isReturning) {
                        // Each flag is cleared before the redisplay, so the next click falls
                        // through to a different branch.
                        fragment.getViewModel().isReturning = false;
                        Action action = fragment.getViewModel().currentAction;
                        Intrinsics.checkNotNull(action);
                        ActionDrawerBottomSheetFragment.showSubActions$default(fragment, action, false, true, 2);
                    } else if (fragment.getViewModel().isSubActionsOpening || fragment.getViewModel().isSubActionsClosing) {
                        fragment.getViewModel().isSubActionsOpening = false;
                        fragment.getViewModel().isSubActionsClosing = false;
                        List list = fragment.getViewModel().subActions;
                        Intrinsics.checkNotNull(list);
                        fragment.showSubActionList(list);
                    } else if (fragment.getViewModel().isSubActionSelected) {
                        // Clearing the selection and showing the parent action's sub-actions moves
                        // the drawer back to the parent.
                        fragment.getViewModel().isSubActionSelected = false;
                        Action action2 = fragment.getViewModel().parentAction;
                        Intrinsics.checkNotNull(action2);
                        ActionDrawerBottomSheetFragment.showSubActions$default(fragment, action2, false, false, 6);
                    } else {
                        Action action3 = fragment.getViewModel().currentAction;
                        Intrinsics.checkNotNull(action3);
                        ActionDrawerBottomSheetFragment.showSubActions$default(fragment, action3, false, false, 6);
                    }
                } else {
                    // With neither sub-action flag set, this shows the current action's
                    // sub-actions.
                    Action action4 = fragment.getViewModel().currentAction;
                    Intrinsics.checkNotNull(action4);
                    ActionDrawerBottomSheetFragment.showSubActions$default(fragment, action4, false, false, 6);
                    return;
                }
                return;
            }
            case 2: {
                SeasonsAndEpisodesFragment seasonsFragment = (SeasonsAndEpisodesFragment) this.target;
                Intrinsics.checkNotNullParameter(seasonsFragment, "this$0");
                SeasonsAndEpisodesViewModel viewModel = seasonsFragment.getViewModel();
                // Posts the view model's current items, wrapped in ShowMoreEpisodes, as new UI
                // state.
                viewModel.mutableUiState.setValue(new ShowMoreEpisodes(viewModel.items));
                return;
            }
            default: {
                p_2 whereToWatchFragment = (WhereToWatchFragment) this.target;
                Intrinsics.checkNotNullParameter(whereToWatchFragment, "this$0");
                whereToWatchFragment.dismiss();
                return;
            }
        }
    }
}
