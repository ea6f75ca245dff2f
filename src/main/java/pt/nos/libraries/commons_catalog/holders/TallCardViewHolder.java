/*
 * RecyclerView holder that keeps a tall-cards binding, a selectable flag and a NodeItem callback
 * for binding code to read.
 */
package pt.nos.libraries.commons_catalog.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TallCardsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class TallCardViewHolder extends RecyclerView.ViewHolder {
  public final Function1<NodeItem, Unit> assetErrorListener;
  public TallCardViewHolder(
      TallCardsBinding binding, boolean isSelectable, Function1<NodeItem, Unit> assetErrorCallback) {
    // The item view given to RecyclerView is binding.firstCard, so that card is what gets laid out
    // and recycled.
    super(binding.firstCard);
    this.binding = binding;
    this.isSelectable = isSelectable;
    // Built once per holder from the callback passed in.
    assetErrorListener = assetErrorCallback;
  }

  public final TallCardsBinding binding;

  public final boolean isSelectable;
}
