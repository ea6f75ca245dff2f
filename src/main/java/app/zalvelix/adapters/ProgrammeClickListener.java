/*
 * Turns a click on a programme row into one of three calls on the adapter's fragment field, a
 * ZalveLixViewModel. The kind given at construction picks the call. Kind 0 reports the programme
 * through onProgrammeClicked. Kind 1 posts a ShowSynopsis event. Any other value asks for more
 * episode actions.
 */
package app.zalvelix.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.zalvelix.ShowSynopsis;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.zalvelix.adapter.TvShowProgrammeAdapter;
import pt.nos.zalvelix.ui.ZalveLixViewModel;

/**
 * Click listener for a programme item; the kind selects which action is forwarded.
 */
public final class ProgrammeClickListener implements View.OnClickListener {
    
    /**
     * Fixed for each listener. The values 0 and 1 pick the first two branches of onClick, and
     * every other value falls to the default.
     */
    public final int kind;
    public final TvShowProgrammeAdapter adapter;
    public final NodeItem programme;
    
    public ProgrammeClickListener(TvShowProgrammeAdapter adapter, NodeItem programme, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.programme = programme;

    }
    
    @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(programme, "$programme");
                adapter.fragment.onProgrammeClicked(programme);
                break;
            case 1:
                // Posts a ShowSynopsis event for the programme
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(programme, "$programme");
                ZalveLixViewModel viewModel = adapter.fragment;
                // Dereferences the view model, so a null fragment field fails here, before the
                // event is built.
                viewModel.getClass();
                viewModel.uiStateEvents.setValue(new ShowSynopsis(programme));
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(programme, "$programme");
                adapter.fragment.onMoreEpisodeActionClicked(programme);
                break;
        }
    }
}
