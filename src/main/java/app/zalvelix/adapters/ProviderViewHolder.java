/*
 * Keeps a CardContentBinding for one provider row of ProvidersAdapter and can switch the row to
 * show the provider name instead of its logo. The binding root must be a ConstraintLayout, or the
 * cast in the constructor fails.
 */
package app.zalvelix.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvelix.bindings.CardContentBinding;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;

/**
 * Holds the view bindings for an individual provider item of the ProvidersAdapter.
 */
public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    
    public final ProvidersAdapter adapter;
    public final CardContentBinding binding;
    
    public ProviderViewHolder(ProvidersAdapter adapter, CardContentBinding binding) {
        super((ConstraintLayout) binding.root);
        
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * The provider must not be null, because its name is read without a check.
     */
    public final void bindProvider(Provider provider) {
        this.binding.label.setText(provider.getName());
        this.binding.label.setVisibility(View.VISIBLE);
        this.binding.image.setVisibility(View.GONE);
    }


}
