/*
 * Binds the shortcut_action_button layout: a RelativeLayout root with a spacing view, an image and
 * a name text. The root is exposed twice, as rootView through getRoot and as the public
 * rootLayout, both holding the same object. inflate builds the view tree and bind casts the root,
 * then finds the three children by id, throwing with the first missing id.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class ShortcutActionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, published as a public field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View shortcutButtonSpacing;

  @NonNull
  public final ImageView shortcutImage;

  @NonNull
  public final TextView shortcutName;

  private ShortcutActionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull View shortcutButtonSpacing,
      @NonNull ImageView shortcutImage, @NonNull TextView shortcutName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.shortcutButtonSpacing = shortcutButtonSpacing;
    this.shortcutImage = shortcutImage;
    this.shortcutName = shortcutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shortcut_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutActionButtonBinding bind(@NonNull View rootView) {
    // Cast first, so a root of the wrong type fails before any child lookup.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.shortcut_button_spacing;
      View shortcutButtonSpacing = ViewBindings.findChildViewById(rootView, id);
      if (shortcutButtonSpacing == null) {
        break missingId;
      }

      id = R.id.shortcut_image;
      ImageView shortcutImage = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImage == null) {
        break missingId;
      }

      id = R.id.shortcut_name;
      TextView shortcutName = ViewBindings.findChildViewById(rootView, id);
      if (shortcutName == null) {
        break missingId;
      }

      return new ShortcutActionButtonBinding((RelativeLayout) rootView, rootLayout,
          shortcutButtonSpacing, shortcutImage, shortcutName);
    }
    // For example, if both shortcut_image and shortcut_name are absent, the shortcut_image lookup
    // fails first and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
