/*
 * Shows one channel-logo image per slide in a RecyclerView. Binding finds the first image asset
 * whose type equals the channel-logo value, builds its URL through
 * PlayerViewModel.getImageUrlWithDefaults and loads it with ViewHelpersKt.loadImage. A slide
 * without such an asset gets an empty image view. onCreateViewHolder inflates the slide layout and
 * wraps it in an ImageSlideViewHolder, whose reference back to this adapter supplies the context
 * and view model used at bind time.
 */
package app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import playerresources.IdRes;
import playerresources.LayoutRes;

import imaging.ImageScale;

import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.player.ui.PlayerViewModel;

import lists.Host;

import app.resources4.ViewHelpersKt;
import app.ui.participant.LoadingBinding;

public final class ImageSlideAdapter extends Host {
    public final Context context;
    /**
     * Each element is cast to Channel at bind, so the list must hold only channels; its size is
     * the item count.
     */
    public final List slides;
    public final PlayerViewModel viewModel;

    public ImageSlideAdapter(Context context, List list, PlayerViewModel playerViewModel) {
        this.context = context;

        this.slides = list;

        this.viewModel = playerViewModel;
    }

    @Override
    public final void onBindViewHolder(h_2 viewHolder, int i) {
        ImageSlideViewHolder holder = (ImageSlideViewHolder) viewHolder;
        Channel channel = (Channel) slides.get(i);
        Intrinsics.checkNotNullParameter(channel, "channel");
        ImageAssetType.CHANNEL_LOGO imageAssetType = ImageAssetType.CHANNEL_LOGO.INSTANCE;
        List images = channel.getImages();
        ImageAsset imageAsset = null;
        if (images != null) {
            Iterator it = images.iterator();
            // Linear scan that stops at the first match; a null type counts as no match, so
            // imageAsset stays null when nothing fits.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    Integer type = ((ImageAsset) next).getType();
                    boolean matches = true;
                    int value = imageAssetType.getValue();
                    if (type == null || type.intValue() != value) {
                        matches = false;
                    }
                    if (matches) {
                        imageAsset = (ImageAsset) next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // With no images or no logo match, the image view is cleared for this position.
        if (imageAsset != null) {
            // Context and view model come from the holder's adapter reference, which for holders
            // made by onCreateViewHolder is this adapter.
            ImageSlideAdapter imageSlideAdapter = holder.adapter;
            PlayerViewModel playerViewModel = imageSlideAdapter.viewModel;
            String url = imageAsset.getUrl();
            // A logo-type asset with a null URL throws here.
            Intrinsics.checkNotNull(url);
            String imageUrl = PlayerViewModel.getImageUrlWithDefaults(playerViewModel, url, imageAssetType, true, false, 8);
            ImageView imageView = holder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageSlide");

            ViewHelpersKt.loadImage(imageView, imageSlideAdapter.context, imageUrl, ImageScale.DEFAULT, 8);
        } else {
            // Without this, a recycled holder would keep showing the logo from the slide it was
            // bound to before.
            holder.binding.imageView.setImageDrawable(null);
        }
    }

    @Override
    public final h_2 onCreateViewHolder(RecyclerView recyclerView, int i) {

        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated without attaching to the parent; the RecyclerView attaches the item view
        // itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.slide_image_container, recyclerView, false);
        // viewId tracks the child being looked up, so the exception names whichever of image_slide
        // or image_slide_loading is missing.
        int viewId = IdRes.image_slide;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.image_slide);
        if (imageView != null) {
            viewId = IdRes.image_slide_loading;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, IdRes.image_slide_loading);
            if (progressBar != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root must be one.
                LoadingBinding loadingBinding = new LoadingBinding((ConstraintLayout) inflate, imageView, progressBar);
                return new ImageSlideViewHolder(this, loadingBinding);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final int getItemCount() {
        return this.slides.size();
    }
}
