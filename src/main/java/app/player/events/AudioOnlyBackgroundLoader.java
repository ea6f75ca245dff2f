package app.player.events;

import pt.nos.player.R;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import kotlin.jvm.internal.Intrinsics;

import imaging.ImageScale;

import pt.nos.player.ui.PlayerFragment;


/**
 * Runnable that loads the audio-only fallback background drawable into the given image view at the
 * standard image scale. The context comes from the fragment when run executes, not when the loader
 * is built.
 */
public final class AudioOnlyBackgroundLoader implements Runnable {
    public final PlayerFragment fragment;
    public final ImageView imageView;

    public AudioOnlyBackgroundLoader(PlayerFragment playerFragment, ImageView imageView) {
        this.fragment = playerFragment;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        PlayerFragment playerFragment = this.fragment;
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$it");
        Context context = playerFragment.requireContext();
        ((l_2) ((l_2) b_2.b(context).f(context).q(R.drawable.audio_only_background_fallback).g(ImageScale.STANDARD)).c()).M(imageView);
    }
}
