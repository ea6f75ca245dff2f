/*
 * Binds the action drawer layout to typed fields: an action name, a back button, a sub-actions
 * list, a synopsis text and a top view inside a RelativeLayout root. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up each view by id in a fixed order and returns a
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id, so a layout edit that renames or removes one of these ids fails at bind time
 * rather than at first use.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ActionDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final ImageButton backBtn;

  /**
   * A second name for the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootActionDrawer;

  @NonNull
  public final RecyclerView subActionsList;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final View topView;

  private ActionDrawerBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionName,
      @NonNull ImageButton backBtn, @NonNull RelativeLayout rootActionDrawer,
      @NonNull RecyclerView subActionsList, @NonNull TextView synopsis, @NonNull View topView) {
    this.rootView = rootView;
    this.actionName = actionName;
    this.backBtn = backBtn;
    this.rootActionDrawer = rootActionDrawer;
    this.subActionsList = subActionsList;
    this.synopsis = synopsis;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done separately so the inflated
    // root, not the parent, stays in hand for bind.
    View root = inflater.inflate(R.layout.action_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself must be a RelativeLayout or bind fails with
      // ClassCastException before the remaining ids are checked.
      RelativeLayout rootActionDrawer = (RelativeLayout) rootView;

      id = R.id.sub_actions_list;
      RecyclerView subActionsList = ViewBindings.findChildViewById(rootView, id);
      if (subActionsList == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextView synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActionDrawerBinding((RelativeLayout) rootView, actionName, backBtn,
          rootActionDrawer, subActionsList, synopsis, topView);
    }
    // Turns the numeric id into its resource name, so a missing back button yields a message
    // ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
