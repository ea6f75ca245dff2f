package pt.nos.libraries.commons_catalog.holders;

import androidx.recyclerview.widget.h_2;

import app.binding.TallCardsBinding;

import functional.types.l_2;
import functional.types.p_2;

public final class TallCardViewHolder extends h_2 {
  public final l_2 assetErrorListener;
  public TallCardViewHolder(
      TallCardsBinding binding, boolean isSelectable, p_2 assetErrorCallback) {
    // The item view is the binding's firstCard, not the binding root.
    super(binding.firstCard);
    this.binding = binding;
    this.isSelectable = isSelectable;
    // Built once per holder by wrapping the callback passed in.
    assetErrorListener = new TallCardItemViewHolder$onAssetError$1(assetErrorCallback);
  }

  public final TallCardsBinding binding;

  public final boolean isSelectable;
}
