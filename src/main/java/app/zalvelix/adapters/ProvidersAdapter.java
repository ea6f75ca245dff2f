/*
 * Shows one inflated provider_item row per provider and caps the count at the limit on non-tablet
 * devices. onCreateViewHolder builds a CardContentBinding from the row's children.
 * onBindViewHolder either starts a Glide load of the first image asset, resolved to a URL through
 * the Mage, or falls back to the name. ProviderImageListener with kind 0 then switches the row
 * between logo and name when the load ends. getItemCount and onBindViewHolder both use the tablet
 * check, so the cap and the hidden divider on the last row stay consistent.
 */
package app.zalvelix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.zalvelix.bindings.CardContentBinding;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;
import app.resources4.TabletDeviceKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import pt.nos.iris.online.R;

/**
 * Adapter listing the providers of a programme.
 *
 * A provider's logo is loaded with Glide when it has images and a {@link Mage} is set;
 * otherwise, or when the logo fails to load, the provider name is shown instead.
 */
public final class ProvidersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<Provider> providers;
    public final Mage mage;
    /**
     * Number of rows listed on non-tablets when the list is longer than this. See getItemCount.
     */
    public final int limit;


    public ProvidersAdapter(Context context, List<Provider> providers, Mage mage, int limit) {
        this.context = context;
        this.providers = providers;
        this.mage = mage;
        this.limit = limit;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.provider_item, parent, false);
        // id always holds the child being looked up last, so the exception below names the first
        // child missing from the layout.
        int id = R.id.logo;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
        if (image != null) {
            id = R.id.logo_container;
            ConstraintLayout logoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (logoContainer != null) {
                id = R.id.provider_name;
                TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                if (label != null) {
                    id = R.id.spacing;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (divider != null) {
                        CardContentBinding binding = new CardContentBinding((ConstraintLayout) itemView, image, logoContainer, label, divider);
                        return new ProviderViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached only when logo, logo_container, provider_name or spacing is absent from the
        // inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders reach this method only from this adapter's onCreateViewHolder, so the cast to
        // ProviderViewHolder holds.
        ProviderViewHolder providerHolder = (ProviderViewHolder) holder;
        Provider provider = providers.get(position);
        ProvidersAdapter owner = providerHolder.adapter;

        // Outside tablets, positions past the limit are left unbound
        if (!TabletDeviceKt.isTabletDevice(owner.context)) {
            int itemCount = owner.getItemCount();
            int limit = owner.limit;
            // Example: with limit 3 and 5 providers, getItemCount gives 3, so no position 3 or 4
            // is bound and this never returns. With 3 or fewer providers, every row is bound.
            if (itemCount > limit && position >= limit) {
                return;
            }
        }

        List<ImageAsset> images = provider.getImages();
        CardContentBinding binding = providerHolder.binding;

        // Cancels any earlier request on this recycled ImageView, so a late result for another
        // provider cannot land in this row.
        Glide.with(binding.image.getContext()).clear(binding.image);
        if (images == null || images.isEmpty()) {
            providerHolder.bindProvider(provider);
        } else {
            boolean loading = false;
            List<ImageAsset> imageList = provider.getImages();
            if (imageList != null) {
                // Only the first asset is used, even when more are listed.
                ImageAsset image = imageList.get(0);
                if (image != null) {
                    String assetIconPath = image.getUrl();
                    if (assetIconPath != null) {
                        Mage mage = owner.mage;
                        if (mage != null) {
                            // An unrecognised asset type falls back to CHANNEL_LOGO, so a URL can
                            // still be built.
                            ImageAssetType typeX = ImageAssetType.Companion.getValue(image.getType());
                            if (typeX == null) {
                                typeX = ImageAssetType.CHANNEL_LOGO.INSTANCE;
                            }
                            String urlWithProfile = mage.getUrlWithProfile(assetIconPath, typeX, true, false);
                            if (urlWithProfile != null) {
                                Glide.with(binding.image.getContext())
                                        .load(urlWithProfile).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .listener(new ProviderImageListener(providerHolder, provider, 0))
                                        .into(binding.image);
                                loading = true;
                            }
                        }
                    }
                }
            }
            // A null at any step (list, asset, URL, Mage or profiled URL) leaves loading false, so
            // the name is shown instead of an empty image.
            if (!loading) {
                providerHolder.bindProvider(provider);
            }
        }

        // Compared with getItemCount rather than the list size. With limit 3 and 5 providers on a
        // phone, the divider hides at position 2; on a tablet, it hides at position 4.
        if (position == owner.getItemCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final int getItemCount() {
        // Example: on a phone with limit 3, five providers give 3 and two providers give 2. A
        // tablet always gets the full list size.
        if (!TabletDeviceKt.isTabletDevice(context) && providers.size() > limit) {
            return limit;
        }
        return providers.size();
    }
}
