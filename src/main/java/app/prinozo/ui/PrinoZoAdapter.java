/*
 * Shows a list of Action products in a RecyclerView. onCreateViewHolder inflates the product row
 * layout, resolves its child views into a PlanBinding and wraps it in a ProductViewHolder.
 * onBindViewHolder fills that binding from the action at the given position and attaches two
 * ActionClickListeners, one to buy and one to show terms. The list, context and view model are
 * fixed at construction. The view model's current action decides for every row whether the price
 * line is shown.
 */
package app.prinozo.ui;

import pt.nos.player.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.bindings.PlanBinding;

import pt.nos.checkout.ui.prinozo.PrinoZoProductsViewModel;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt;

import recycler.Host;

import state.ImageState;

import app.resources4.ViewHelpersKt;

public final class PrinoZoAdapter extends Host {

    public final List<Action> actions;

    public final Context context;

    public final PrinoZoProductsViewModel viewModel;

    public PrinoZoAdapter(Context context2, List<Action> list, PrinoZoProductsViewModel prinoZoProductsViewModel) {
        this.context = context2;
        this.actions = list;
        this.viewModel = prinoZoProductsViewModel;
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so the list must be non-null.
        return this.actions.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.h_2 holder, int position) {
        ImageState descriptionShown;
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        Action action = this.actions.get(position);
        // Puts "Por " before the price text, so a price text of "4,99 €" shows as "Por 4,99 €".
        String priceLabel = "Por " + ActionKt.getPrinoZoPriceText(action);
        PlanBinding planBinding = productViewHolder.binding;
        // detailText gets the price label, footerText gets the action name and titleText gets the
        // service description.
        planBinding.detailText.setText(priceLabel);
        planBinding.footerText.setText(action.getName());
        planBinding.titleText.setText(ActionKt.getPropertyServiceDescription(action));
        PrinoZoAdapter prinoZoAdapter = productViewHolder.adapter;
        String string = prinoZoAdapter.context.getString(R.string.activate);
        Button button = planBinding.actionButton;
        button.setText(string);
        int noDescription = 0;
        // Type 0 makes a tap on the button log analytics and go to checkout.
        button.setOnClickListener(new ActionClickListener(prinoZoAdapter, action, 0));
        boolean isVoucher = true;
        // priceText can be null, so its click listener and its visibility are both set only behind
        // null checks.
        View view = planBinding.priceText;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(prinoZoAdapter, action, 1));
        }
        Action currentAction = prinoZoAdapter.viewModel.action;
        // isVoucher stays true only when the view model's current action exists and passes
        // isVoucherAction. In that case the price is set to GONE (8), and otherwise to VISIBLE
        // (0).
        if (currentAction == null || !ActionKt.isVoucherAction(currentAction)) {
            isVoucher = false;
        }
        planBinding.detailText.setVisibility(isVoucher ? 8 : 0);
        // On tablets, a non-null description is shown in hintText even when it is empty. A null
        // description hides hintText.
        if (ViewHelpersKt.isTabletDevice(prinoZoAdapter.context)) {
            String description = action.getDescription();
            TextView textView = planBinding.hintText;
            if (description != null) {
                if (textView != null) {
                    textView.setVisibility(0);
                }
                if (textView != null) {
                    textView.setText(description);
                }
                descriptionShown = ImageState.INSTANCE;
            } else {
                descriptionShown = null;
            }
            // ImageState.INSTANCE only marks that a description was set, and in that case the
            // method returns before hintText is hidden.
            if (descriptionShown != null || textView == null) {
                return;
            }
            textView.setVisibility(8);
        } else if (view != null) {
            int visibility = 0;
            String description2 = action.getDescription();
            if (description2 == null || description2.length() == 0) {
                noDescription = 1;
            }
            if (noDescription != 0) {
                visibility = 8;
            }
            view.setVisibility(visibility);
        }
    }

    @Override
    public androidx.recyclerview.widget.h_2 onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutResources.impulse_buy_product_item, recyclerView, false);
        // id always holds the last required view looked up, so the exception names exactly the one
        // that is missing. For example, a layout without product_price fails with that name.
        int id = IdResources.btn_activate;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            // Guidelines and the terms views are optional, and only the button and the three text
            // views stop binding when absent.
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdResources.button_start);
            id = IdResources.product_description;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = IdResources.product_price;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdResources.product_terms);
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdResources.product_terms_tablet);
                    Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdResources.product_terms_tablet_end);
                    id = IdResources.product_title;
                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (textView5 != null) {
                        androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdResources.view1);
                        return new ProductViewHolder(this, new PlanBinding(inflate, button, textView, textView2, textView3, textView4, textView5));
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
