/*
 * Holds the binding for a guide content row and shows a live-progress card only when the assigned
 * content is a live event.
 */
package app.guide.adapter;

import android.view.View;

import pt.nos.guide.adapter.GuideAdapter;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import ui.bindings.ZalveLixBinding;

public final class ContentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    // Required references
    public final GuideAdapter adapter;

    // View Binding
    public final ZalveLixBinding binding;

    // Variables
    public Content content = null;

    public ContentViewHolder(GuideAdapter adapter, ZalveLixBinding binding) {
        super(binding.rootView);

        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * The divider and the card are shown or hidden together. In the non-live branch the progress
     * bar keeps its old value, because it is hidden rather than reset.
     */
    public final void bindLiveProgress() {

        if (ContentKt.isLiveEvent(content)) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.card.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(ContentKt.getLiveBookmarkPercentage(content));
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.card.setVisibility(View.GONE);
        }
    }
}
