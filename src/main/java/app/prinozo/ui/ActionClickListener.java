/*
 * Handles taps on one product row. With type 0 it finds the tapped action's PackageId submit
 * parameter, builds an analytics event from that value and the view model's current action, logs
 * it, and then posts a NavigateToCheckout event. Any other type only posts ShowProductTerms. State
 * is reached through the adapter's shared PrinoZoProductsViewModel, so every listener made by one
 * adapter reports into the same view model. PrinoZoAdapter creates a type 0 listener for each
 * row's activate button and a type 1 listener for its priceText view.
 */
package app.prinozo.ui;

import android.view.View;

import strings.StringExt;
import strings.StringNumbers;

import java.util.Iterator;

import analytics.event.PrinoZoActionEventModel;

import prinozo.NavigateToCheckout;
import prinozo.ShowProductTerms;

import pt.nos.checkout.ui.prinozo.PrinoZoProductsViewModel;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters;

public final class ActionClickListener implements View.OnClickListener {
    // 0 starts the purchase of the action, any other value shows its terms
    public final int type;
    /**
     * Supplies the view model that receives the analytics call and the posted events.
     */
    public final PrinoZoAdapter adapter;
    /**
     * The action of the row this listener was bound to, which may differ from the view model's
     * current action.
     */
    public final Action action;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Action action = this.action;
        PrinoZoAdapter prinoZoAdapter = this.adapter;
        switch (type) {
            case 0:
                PrinoZoProductsViewModel prinoZoProductsViewModel = prinoZoAdapter.viewModel;
                prinoZoProductsViewModel.getClass();
                // str stays null when there is no submit action, the parameters are null, or no
                // parameter name matches PackageId.
                pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit submitAction = action.getSubmitAction();
                String str = null;
                if (submitAction != null) {
                    Iterable parameters = submitAction.getParameters();
                    if (parameters != null) {
                        Iterator it = parameters.iterator();
                        Object obj;
                        // Walks the parameters in order and stops at the first match, so a later
                        // duplicate PackageId is ignored; parameters with a null name are skipped.
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                String name = ((ActionSubmitParameters) next).getName();
                                if (name != null && StringExt.equals(name, "PackageId", true)) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        ActionSubmitParameters actionSubmitParameters = (ActionSubmitParameters) obj;
                        if (actionSubmitParameters != null) {
                            str = actionSubmitParameters.getValue();
                        }
                    }
                }
                String actionId = prinoZoProductsViewModel.actionId;
                String productList = null;
                // The list label comes from the view model's current action, not the tapped one. A
                // null action or a null action type leaves productList null.
                Action currentAction = prinoZoProductsViewModel.action;
                if (currentAction != null) {
                    String currentActionType = currentAction.getAction();
                    if (currentActionType != null) {
                        // A current action type that satisfies the voucher test gives
                        // voucher_product_list, and any other non-null type gives
                        // pin_product_list.
                        productList = kotlin.text.b_2.Y0(currentActionType, "voucher", true) ? "voucher_product_list" : "pin_product_list";
                    }
                }
                // A null actionId passes a null id; otherwise the id string goes through
                // StringNumbers.toIntOrNull.
                PrinoZoActionEventModel prinoZoActionEventModel = new PrinoZoActionEventModel(actionId != null ? StringNumbers.toIntOrNull(actionId) : null, str, action.getName(), productList, action.getAction(), 1);
                // The event is logged before the navigation event is posted, so the log comes
                // first even if navigation leaves the screen.
                prinoZoProductsViewModel.analyticsManager.logPrinoZoAction(prinoZoActionEventModel);
                prinoZoProductsViewModel.mutableEvents.j(new NavigateToCheckout(action));
                return;
            default:
                // Covers every type other than 0, and logs no analytics.
                prinoZoAdapter.viewModel.mutableEvents.j(new ShowProductTerms(action));
                return;
        }
    }

    public ActionClickListener(PrinoZoAdapter prinoZoAdapter, Action action, int type) {
        this.type = type;
        this.adapter = prinoZoAdapter;
        this.action = action;
    }
}
