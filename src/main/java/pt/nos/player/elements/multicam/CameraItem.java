/*
 * Shows one camera of a multi-camera grid as a card, or a loading shimmer when no camera is set.
 * bind sizes the card (a square on tablets, a height only on phones), then fills in the logo,
 * backdrop and name through image URLs resolved with mage. The attach and detach callbacks control
 * one observation of cameraFlow, run in the lifecycle scope. Attaching cancels any previous
 * observation and starts a new one. Detaching cancels it and clears observeJob, so at most one
 * observation is tracked at a time.
 */
package pt.nos.player.elements.multicam;

import pt.nos.player.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import transforms.ItemFlow;

import jobs.LaunchScope;
import jobs.LaunchedJob;


import flows.EventFlow;
import flows.StatusFlow;

import app.ui.participant.ShimmerCardBinding;

import pt.nos.libraries.commons_views.extensions.GlideExtensionsKt;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAssetKt;
import pt.nos.libraries.data_repository.utils.Mage;

import app.resources4.ViewHelpersKt;

import itemadapter.ViewHolder;

import bindableitem.BaseItem;

import functional.types.ClickCallback;

import app.clicks.ClickHandler;

import flowops.FlowOperators;

import dimens.DimensionUtils;

public final class CameraItem extends BaseItem<ShimmerCardBinding> {

    public final Camera camera;

    public final EventFlow cameraFlow;

    public final Mage mage;

    public final ClickCallback navigator;

    public final LaunchScope lifecycleScope;

    /**
     * Set in initializeViewBinding and again by bind when a camera is present.
     */
    public ShimmerCardBinding binding;

    /**
     * The running observation of cameraFlow, or null while the view is detached.
     */
    public LaunchedJob observeJob;

    public CameraItem(Camera camera, StatusFlow cameraFlow, Mage mage, ClickCallback navigator, LifecycleCoroutineScopeImpl lifecycleScope) {
        this.camera = camera;
        this.cameraFlow = cameraFlow;
        this.mage = mage;
        this.navigator = navigator;
        this.lifecycleScope = lifecycleScope;
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder viewHolder) {
        LaunchedJob existingJob = this.observeJob;
        // Cancelling first keeps a re-attach from leaving an earlier collector running beside the
        // new one.
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        CameraItem$onViewAttachedToWindow$2 onViewAttachedToWindow = new CameraItem$onViewAttachedToWindow$2(this);
        ItemFlow transformLatest = new ItemFlow(this.cameraFlow, this, 2);
        // The returned job is kept so onViewDetachedFromWindow can cancel it. It runs in the
        // lifecycle scope, not a scope owned by the item.
        this.observeJob = kotlinx.coroutines.flow.d_2.h(FlowOperators.applyAction(onViewAttachedToWindow, transformLatest), this.lifecycleScope);
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder viewHolder) {
        LaunchedJob existingJob = this.observeJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        // Cleared so the next attach finds nothing left to cancel.
        this.observeJob = null;
    }

    @Override
    public final void bind(ShimmerCardBinding viewBinding) {
        // Adjust card size based on device type
        Context context = viewBinding.card.getContext();
        boolean isTablet = ViewHelpersKt.isTabletDevice(context);
        if (isTablet) {
            View root = viewBinding.card;
            Context context2 = root.getContext();
            int intValue = context2.getResources().getDisplayMetrics().widthPixels;
            Context context3 = root.getContext();
            int intValue2 = context3.getResources().getDisplayMetrics().heightPixels;
            int zoomFactor = 2;
            int margin = 16;
            // The horizontal and vertical paddings are both four times dp(16).
            int paddingHorizontal = DimensionUtils.dp(margin) * zoomFactor * zoomFactor;
            int paddingVertical = DimensionUtils.dp(margin) * zoomFactor * zoomFactor;
            int availableWidth = intValue - paddingHorizontal;
            int availableHeight = intValue2 - paddingVertical;
            // For example, on a 2000 x 1200 tablet with dp(16) returning 32: the padding is 128,
            // leaving 1872 x 1072. Halving gives 936 and 536, the minimum is 536, and dividing by
            // 2 gives a square card of 268 x 268.
            int zoomFactor2 = (Math.min(availableWidth / 2, availableHeight / 2) / zoomFactor);
            viewBinding.card.getLayoutParams().width = zoomFactor2;
            viewBinding.card.getLayoutParams().height = zoomFactor2;
        } else {
            View root = viewBinding.card;
            Context context2 = root.getContext();
            int screenWidth = context2.getResources().getDisplayMetrics().widthPixels;
            int dp = DimensionUtils.dp(16);
            // Same height formula as ParticipantItem. With width 1080 and dp(16) returning 48,
            // this gives 322, then 161. Only the height is set; the width stays as the layout
            // gives it.
            int innerWidth = (int) (screenWidth * 0.3434 - dp);
            int percentageOfWidth = (int) (innerWidth * 0.5);
            root.getLayoutParams().height = percentageOfWidth;
        }

        // No camera yet: hide the content and show the loading shimmer
        if (this.camera == null) {
            AppCompatImageView imageView = viewBinding.multiCameraItemBackdrop;
            // Visibility 4 (INVISIBLE) hides the content but keeps its space, so the card keeps
            // its size while the shimmer runs.
            imageView.setVisibility(4);

            AppCompatImageView logoImageView = viewBinding.multiCameraItemLogo;
            logoImageView.setVisibility(4);

            TextView textView = viewBinding.multiCameraItemName;
            textView.setVisibility(4);

            View view = viewBinding.multiCameraItemTranslucentLayer;
            view.setVisibility(4);

            viewBinding.rootShimmer.b();
            viewBinding.rootShimmer.setVisibility(0);
        } else if (this.camera != null) {
            this.binding = viewBinding;

            // A logo loads only if the icon has a URL, mage is non-null and mage returns a URL.
            // The icon's own asset type is used, with CHANNEL_LOGO when none can be derived.
            ImageAsset iconImage = this.camera.getIconImage();
            if (iconImage != null) {
                String imgUrl = iconImage.getUrl();
                if (imgUrl != null) {
                    Mage mage = this.mage;
                    String imageUrl = null;
                    if (mage != null) {
                        ImageAsset currentIconImage = this.camera.getIconImage();
                        ImageAssetType assetType = currentIconImage != null ? ImageAssetKt.getAssetType(currentIconImage) : null;
                        if (assetType == null) {
                            assetType = ImageAssetType.CHANNEL_LOGO.INSTANCE;
                        }
                        imageUrl = mage.getUrlWithProfile(imgUrl, assetType, true, false);
                    }
                    if (imageUrl != null) {
                        AppCompatImageView imageView = viewBinding.multiCameraItemLogo;
                        imageView.setVisibility(0);
                        GlideExtensionsKt.load(imageView, imageUrl, new CameraItem$loadIconImageIfNeeded$2$1(viewBinding), new CameraItem$loadIconImageIfNeeded$2$2(viewBinding), new CameraItem$loadIconImageIfNeeded$2$3(viewBinding), null, 198);
                    }
                }
            }

            // The cover follows the same steps as the logo, but with EPG_COVER as the fallback
            // asset type.
            ImageAsset coverImage = this.camera.getCoverImage();
            if (coverImage != null) {
                String imgUrl = coverImage.getUrl();
                if (imgUrl != null) {
                    Mage mage = this.mage;
                    String imageUrl = null;
                    if (mage != null) {
                        ImageAsset currentCoverImage = this.camera.getCoverImage();
                        ImageAssetType assetType = currentCoverImage != null ? ImageAssetKt.getAssetType(currentCoverImage) : null;
                        if (assetType == null) {
                            assetType = ImageAssetType.EPG_COVER.INSTANCE;
                        }
                        imageUrl = mage.getUrlWithProfile(imgUrl, assetType, true, false);
                    }
                    if (imageUrl != null) {
                        AppCompatImageView imageView = viewBinding.multiCameraItemBackdrop;

                            GlideExtensionsKt.load(imageView, imageUrl, null, new CameraItem$loadIconImageIfNeeded$4$1(viewBinding), new CameraItem$loadIconImageIfNeeded$4$2(viewBinding), null, 206);
                    }
                }
            }

            viewBinding.multiCameraItemName.setText(this.camera.getName());
            viewBinding.card.setOnClickListener(new ClickHandler(this, 0));
            viewBinding.rootShimmer.c();
            // Visibility 8 (GONE) removes the shimmer from layout once real content is shown.
            viewBinding.rootShimmer.setVisibility(8);

            AppCompatImageView logoImageView = viewBinding.multiCameraItemLogo;
            logoImageView.setVisibility(0);

            TextView textView = viewBinding.multiCameraItemName;
            textView.setVisibility(0);
        }
    }

    @Override
    public final ShimmerCardBinding initializeViewBinding(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.multi_camera_item_backdrop;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

        // The lookups are nested so the first missing child ends the chain, and id then holds that
        // child's id. If the logo is missing, for example, the message names
        // multi_camera_item_logo.
        if (appCompatImageView != null) {
            id = R.id.multi_camera_item_logo;
            AppCompatImageView appcompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

            if (appcompatImageView != null) {
                id = R.id.multi_camera_item_name;
                TextView multiCameraItemName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

                if (multiCameraItemName != null) {
                    id = R.id.multi_camera_item_translucent_layer;
                    View translucentLayer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);

                    if (translucentLayer != null) {
                        id = R.id.root_shimmer;
                        ShimmerFrameLayout rootShimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);

                        if (rootShimmer != null) {
                            // The root view itself is cast to MaterialCardView, and the new
                            // binding is both stored in the field and returned.
                            return this.binding = new ShimmerCardBinding((MaterialCardView) view, appCompatImageView, appcompatImageView, multiCameraItemName, translucentLayer, rootShimmer);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is missing; the exception message ends
        // with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.multi_camera_item_layout;
    }
}
