/*
 * Gives typed access to the views of the fragment_edit_avatar layout: a RecyclerView plus optional
 * navigation, title, container and guideline views. The inflate methods build the layout and pass
 * its root to bind. bind resolves each view by ID, fails only when avatar_list is missing, and
 * hands the results to the private constructor. As a result, every binding that exists has a
 * non-null avatarList.
 */
package pt.nos.profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;
import pt.nos.profiles.R;

public final class FragmentEditAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view callers can use without a check; filling it with an adapter and layout manager
   * happens outside this class.
   */
  @NonNull
  public final RecyclerView avatarList;

  @Nullable
  public final ConstraintLayout avatarListContainer;

  @Nullable
  public final ImageView btnBack;

  @Nullable
  public final ImageView btnClose;

  /**
   * Nullable, so setting a title through it must first check that the layout includes it.
   */
  @Nullable
  public final TextView editarAvatarName;

  @Nullable
  public final Guideline gdlAvatarListEnd;

  @Nullable
  public final Guideline gdlAvatarListStart;

  @Nullable
  public final Guideline gdlAvatarsTop;

  @Nullable
  public final Guideline gdlModalBottom;

  @Nullable
  public final Guideline gdlModalEnd;

  @Nullable
  public final Guideline gdlModalStart;

  @Nullable
  public final Guideline gdlModalTop;

  @Nullable
  public final ThirdLevelNavigationView thirdLevelNavigationView;

  @Nullable
  public final ConstraintLayout topBarContainer;

  /**
   * Private, so bind is the only creator; it stores references and performs no checks of its own.
   */
  private FragmentEditAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarList, @Nullable ConstraintLayout avatarListContainer,
      @Nullable ImageView btnBack, @Nullable ImageView btnClose, @Nullable TextView editarAvatarName,
      @Nullable Guideline gdlAvatarListEnd, @Nullable Guideline gdlAvatarListStart,
      @Nullable Guideline gdlAvatarsTop, @Nullable Guideline gdlModalBottom,
      @Nullable Guideline gdlModalEnd, @Nullable Guideline gdlModalStart,
      @Nullable Guideline gdlModalTop,
      @Nullable ThirdLevelNavigationView thirdLevelNavigationView,
      @Nullable ConstraintLayout topBarContainer) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.avatarListContainer = avatarListContainer;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.editarAvatarName = editarAvatarName;
    this.gdlAvatarListEnd = gdlAvatarListEnd;
    this.gdlAvatarListStart = gdlAvatarListStart;
    this.gdlAvatarsTop = gdlAvatarsTop;
    this.gdlModalBottom = gdlModalBottom;
    this.gdlModalEnd = gdlModalEnd;
    this.gdlModalStart = gdlModalStart;
    this.gdlModalTop = gdlModalTop;
    this.thirdLevelNavigationView = thirdLevelNavigationView;
    this.topBarContainer = topBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root has no parent-derived layout params until a container
   * attaches it.
   */
  @NonNull
  public static FragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind searches
    // and casts. A true attachToParent then adds it manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAvatarBinding bind(@NonNull View rootView) {
    // Only the avatar list is required; the other views may be absent in some layout variants.
    int id;
    missingId: {
      id = R.id.avatar_list;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      // Optional views are looked up without a null check, so a layout without them still binds
      // and leaves those fields null.
      ConstraintLayout avatarListContainer = ViewBindings.findChildViewById(rootView, R.id.avatar_list_container);

      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);

      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);

      TextView editarAvatarName = ViewBindings.findChildViewById(rootView, R.id.editar_avatar_name);

      Guideline gdlAvatarListEnd = ViewBindings.findChildViewById(rootView, R.id.gdlAvatarListEnd);

      Guideline gdlAvatarListStart = ViewBindings.findChildViewById(rootView, R.id.gdlAvatarListStart);

      Guideline gdlAvatarsTop = ViewBindings.findChildViewById(rootView, R.id.gdl_avatars_top);

      Guideline gdlModalBottom = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_bottom);

      Guideline gdlModalEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_end);

      Guideline gdlModalStart = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_start);

      Guideline gdlModalTop = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_top);

      ThirdLevelNavigationView thirdLevelNavigationView = ViewBindings.findChildViewById(rootView, R.id.third_level_navigation_view);

      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, R.id.top_bar_container);

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentEditAvatarBinding((ConstraintLayout) rootView, avatarList,
          avatarListContainer, btnBack, btnClose, editarAvatarName, gdlAvatarListEnd,
          gdlAvatarListStart, gdlAvatarsTop, gdlModalBottom, gdlModalEnd, gdlModalStart,
          gdlModalTop, thirdLevelNavigationView, topBarContainer);
    }
    // Reached only through the break, when id still holds avatar_list's ID, so the message names
    // package:id/avatar_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
