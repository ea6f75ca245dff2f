/*
 * Holds one product row's PlanBinding and the adapter that made it, and passes the binding's root
 * view to the base holder.
 */
package app.prinozo.ui;

import app.ui.bindings.PlanBinding;

public final class ProductViewHolder extends androidx.recyclerview.widget.h_2 {

    /**
     * Lets onBindViewHolder reach the adapter's context and view model from the holder.
     */
    public final PrinoZoAdapter adapter;

    public final PlanBinding binding;

    public ProductViewHolder(PrinoZoAdapter prinoZoAdapter, PlanBinding planBinding) {
        super(planBinding.root);
        this.adapter = prinoZoAdapter;
        this.binding = planBinding;
    }
}
