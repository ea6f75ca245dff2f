/*
 * Forwards a click to the view model's action handler, passing the action and VOD offering
 * captured at construction, null as the third argument and the Default panel.
 */
package app.zalvelix.listeners;

import android.view.View;

import pt.nos.zalvelix.ui.ZalveLixPanels;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;
import pt.nos.zalvelix.ui.ZalveLixViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final ZalveLixViewModel zalveLixViewModel;
    public final Action action;
    public final VodOffering vodOffering;

    public ActionClickListener(ZalveLixViewModel zalveLixViewModel, Action action, VodOffering vodOffering) {
        this.zalveLixViewModel = zalveLixViewModel;
        this.action = action;
        this.vodOffering = vodOffering;
    }

    @Override
    public final void onClick(View it) {
        ZalveLixViewModel viewModel = this.zalveLixViewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$zalveLixViewModel");
        Action action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        // Only the view model and action are null-checked before this call, and each fails fast if
        // null; vodOffering is passed on without a check.
        viewModel.onActionClicked(action, this.vodOffering, null, ZalveLixPanels.Default);
    }
}
