package app.zalvelix.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding for two layouts. The constructor that runs fixes variant, the concrete root type and
 * the container type.
 */
public final class CardContentBinding implements ViewBinding {

  // 0 when the root is a ConstraintLayout, 1 when it is a RelativeLayout
  public final int variant;

  public final ViewGroup root;

  public final ViewGroup container;

  public final View divider;

  public final ImageView image;

  public final TextView label;

  public CardContentBinding(RelativeLayout rootView, RelativeLayout container, View divider, ImageView image, TextView label) {
    this.variant = 1;
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.image = image;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    // The casts match the constructor that ran. Default covers variant 1, and any other value
    // would also be cast to RelativeLayout.
    switch (this.variant) {
      case 0:
        return (ConstraintLayout) this.root;
      default:
        return (RelativeLayout) this.root;
    }
  }

  /**
   * Parameter order differs from the RelativeLayout constructor: image comes before container
   * and divider comes last. Check call sites against this signature.
   */
  public CardContentBinding(ConstraintLayout rootView, ImageView image, ConstraintLayout container, TextView label, View divider) {
    this.variant = 0;
    this.root = rootView;
    this.image = image;
    this.container = container;
    this.label = label;
    this.divider = divider;
  }
}
