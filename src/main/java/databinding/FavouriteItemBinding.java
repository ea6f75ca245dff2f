package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for favourite_item, one channel cell of the favourites editor (FavouritesAdapter): the
 * channel logo, its name, the favourite mark and the clickable container (the root). The filters
 * drawer (FilterDrawerAdapter) builds it for filter_drawer_item too: its check mark is the image,
 * its edit-favourites button the icon.
 */
public final class FavouriteItemBinding implements ViewBinding {
  @NonNull
  public final ViewGroup root;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView text;
  @NonNull
  public final ImageView favouriteImage;
  @NonNull
  public final ViewGroup container;
  @NonNull
  public final ImageView icon;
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
    this.icon = favouriteImage;
    this.channelLogo = image;
    this.channelNamePlaceholder = text;
  }

  /** filter_drawer_item: the row container, the current-filter check, the edit button and the filter name. */
  public FavouriteItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull ImageView image, @NonNull ImageView icon, @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
    this.favouriteImage = icon;
    this.container = container;
    this.icon = icon;
    this.channelLogo = image;
    this.channelNamePlaceholder = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
