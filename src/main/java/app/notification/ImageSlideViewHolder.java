/*
 * Holds the slide binding's views and a reference back to its adapter; the binding's root becomes
 * the holder's item view.
 */
package app.notification;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.participant.LoadingBinding;

public final class ImageSlideViewHolder extends RecyclerView.ViewHolder {

    public final ImageSlideAdapter adapter;

    public final LoadingBinding binding;


    public ImageSlideViewHolder(ImageSlideAdapter adapter, LoadingBinding loadingBinding) {
        super(loadingBinding.root);
        this.adapter = adapter;
        this.binding = loadingBinding;
    }
}
