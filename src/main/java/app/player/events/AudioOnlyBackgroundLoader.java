package app.player.events;

import pt.nos.player.R;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.ui.PlayerFragment;


/**
 * Runnable that loads the audio-only fallback background drawable into the given image view (the
 * player's showBackdrop posts it when the artwork fails). The context comes from the fragment when run executes, not when the loader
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
        Glide.with(context).load(R.drawable.audio_only_background_fallback).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside().into(imageView);
    }
}
