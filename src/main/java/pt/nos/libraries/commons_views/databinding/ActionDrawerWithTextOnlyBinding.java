/*
 * Binds the text-only variant of the action drawer layout: an action name, a text view and a top
 * view inside a RelativeLayout root. inflate produces the root and passes it to bind. bind checks
 * the three ids in order and either builds the binding or throws naming the first one absent.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ActionDrawerWithTextOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionName;

  /**
   * Same object as getRoot returns; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rootActionDrawer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View topView;

  private ActionDrawerWithTextOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionName, @NonNull RelativeLayout rootActionDrawer,
      @NonNull TextView textView, @NonNull View topView) {
    this.rootView = rootView;
    this.actionName = actionName;
    this.rootActionDrawer = rootActionDrawer;
    this.textView = textView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDrawerWithTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDrawerWithTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout parameters; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.action_drawer_with_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDrawerWithTextOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      // Runs after the action name lookup, so a root of the wrong type fails with
      // ClassCastException only once action_name has been found.
      RelativeLayout rootActionDrawer = (RelativeLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActionDrawerWithTextOnlyBinding((RelativeLayout) rootView, actionName,
          rootActionDrawer, textView, topView);
    }
    // The message names the id left in id by the failed step, for example id/text_view when only
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
