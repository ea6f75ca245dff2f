/*
 * Glide request listener for the player's background image. A failed load shows the fragment's
 * backdrop and passes the skipShadow flag along; a ready image makes the shadow overlay visible
 * unless skipShadow is set. Both callbacks return false, so Glide still applies its usual handling
 * to the target.
 */
package app.player.events;

import pt.nos.player.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.databinding.PlayerFragmentBinding;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerFragmentObserverViewsKt;

public final class PlayerBackgroundImageListener implements RequestListener {
    public final PlayerFragment fragment;
    public final boolean skipShadow;

    public PlayerBackgroundImageListener(PlayerFragment playerFragment, boolean skipShadow) {
        this.fragment = playerFragment;
        this.skipShadow = skipShadow;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean isFirstResource) {
        PlayerFragmentObserverViewsKt.showBackdrop(this.fragment, this.skipShadow);
        return false;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean isFirstResource) {
        // Stays null when the fragment's binding is null, so the shadow step is skipped.
        ImageView imageView = null;
        Drawable drawable = (Drawable) obj;
        // With skipShadow set, nothing is changed here, and Glide still shows the image.
        if (!this.skipShadow) {
            PlayerFragment playerFragment = this.fragment;
            PlayerFragmentBinding playerFragmentBinding2 = playerFragment.binding;
            if (playerFragmentBinding2 != null) {
                View findViewById = playerFragmentBinding2.getRoot().findViewById(R.id.player_backgroundImageShadow);
                // Throws if the layout has no shadow view with this id, instead of passing a null
                // view on.
                Intrinsics.checkNotNullExpressionValue(findViewById, "this.root.findViewById(R…er_backgroundImageShadow)");
                imageView = (ImageView) findViewById;
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }
}
