package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for favourite_item, one channel cell of the favourites editor (FavouritesAdapter) and of
 * the filters drawer (FilterDrawerAdapter): the channel logo, its name, the favourite mark and the
 * clickable container (the root).
 */
public final class FavouriteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView text;
  @NonNull
  public final ImageView favouriteImage;
  @NonNull
  public final ConstraintLayout container;
  /** The logo and the name again, under the names ImageLoadListener reads. */
  @NonNull
  public final ImageView channelLogo;
  @NonNull
  public final TextView channelNamePlaceholder;

  public FavouriteItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull TextView text, @NonNull ImageView favouriteImage, @NonNull ConstraintLayout container) {
    this.root = root;
    this.image = image;
    this.text = text;
    this.favouriteImage = favouriteImage;
    this.container = container;
    this.channelLogo = image;
    this.channelNamePlaceholder = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
