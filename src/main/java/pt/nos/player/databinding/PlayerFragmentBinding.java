/*
 * Wraps the player_fragment layout, whose root is a DrawerLayout, in one object that holds a typed
 * reference to each of its named views, so callers read fields instead of calling findViewById.
 * Both inflate overloads build the tree from R.layout.player_fragment and pass its root to bind.
 * bind looks up every child by id in a fixed order, throws on the first one it cannot find, and
 * only then calls the private constructor. The binding keeps only view references, not the
 * inflater or parent, and a new instance comes only from inflate or bind.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;

import pt.nos.libraries.commons_views.button.ButtonSecondaryLabel;
import pt.nos.libraries.commons_views.elements.LoadingView;
import pt.nos.player.CustomNavigationView;
import pt.nos.player.R;
import pt.nos.player.elements.PlayerErrorScreen;
import pt.nos.player.elements.PlayerPrinoZoView;
import pt.nos.player.elements.PlayerTopBar;
import pt.nos.player.elements.WatchTogetherMediaManagementContainer;

public final class PlayerFragmentBinding implements ViewBinding {
  /**
   * Same object as drawer: bind casts the one root view for both, and getRoot hands it back.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView audienceRow;

  @NonNull
  public final CardView audienceRowContainer;

  @NonNull
  public final RelativeLayout btnCollapseWatchTogetherContainer;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Not looked up as a child: bind fills this with the root itself, so drawer and getRoot() are
   * the same object, and a layout whose root is not a DrawerLayout cannot be bound.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ButtonSecondaryLabel inviteMorePeopleButton;

  @NonNull
  public final CustomNavigationView navView;

  @NonNull
  public final FragmentContainerView navViewChannelListContainer;

  @NonNull
  public final FragmentContainerView navViewFragmentContainer;

  @NonNull
  public final ConstraintLayout participantsInfoContainer;

  @NonNull
  public final TextView participantsInfoText;

  @NonNull
  public final RelativeLayout playerAndWatchTogetherContainer;

  @NonNull
  public final PlayerErrorScreen playerErrorScreen;

  /**
   * Found under the id player_impulse_buy_view, not under an id named after the field; renaming
   * either side means updating the lookup in bind.
   */
  @NonNull
  public final PlayerPrinoZoView playerPrinoZoView;

  @NonNull
  public final ViewPager2 playerSliderViewPager;

  @NonNull
  public final TextView playerToastTextView;

  @NonNull
  public final PlayerTopBar playerTopBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView remoteDevicesList;

  /**
   * Typed as plain View, so whatever class sits under top_view passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final ConstraintLayout watchTogetherContainer;

  @NonNull
  public final RelativeLayout watchTogetherControlsContainer;

  @NonNull
  public final WatchTogetherMediaManagementContainer watchTogetherMediaManagementContainer;

  /**
   * Private so instances come only from bind; it stores what it is given without checks, relying
   * on bind to have rejected every null first.
   */
  private PlayerFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView audienceRow, @NonNull CardView audienceRowContainer,
      @NonNull RelativeLayout btnCollapseWatchTogetherContainer, @NonNull TextView debugTextView,
      @NonNull TextView dialogTitle, @NonNull DrawerLayout drawer,
      @NonNull ButtonSecondaryLabel inviteMorePeopleButton, @NonNull CustomNavigationView navView,
      @NonNull FragmentContainerView navViewChannelListContainer,
      @NonNull FragmentContainerView navViewFragmentContainer,
      @NonNull ConstraintLayout participantsInfoContainer, @NonNull TextView participantsInfoText,
      @NonNull RelativeLayout playerAndWatchTogetherContainer,
      @NonNull PlayerErrorScreen playerErrorScreen,
      @NonNull PlayerPrinoZoView playerPrinoZoView,
      @NonNull ViewPager2 playerSliderViewPager, @NonNull TextView playerToastTextView,
      @NonNull PlayerTopBar playerTopBar, @NonNull PlayerView playerView,
      @NonNull RecyclerView remoteDevicesList, @NonNull View topView,
      @NonNull LoadingView viewLoading, @NonNull ConstraintLayout watchTogetherContainer,
      @NonNull RelativeLayout watchTogetherControlsContainer,
      @NonNull WatchTogetherMediaManagementContainer watchTogetherMediaManagementContainer) {
    this.rootView = rootView;
    this.audienceRow = audienceRow;
    this.audienceRowContainer = audienceRowContainer;
    this.btnCollapseWatchTogetherContainer = btnCollapseWatchTogetherContainer;
    this.debugTextView = debugTextView;
    this.dialogTitle = dialogTitle;
    this.drawer = drawer;
    this.inviteMorePeopleButton = inviteMorePeopleButton;
    this.navView = navView;
    this.navViewChannelListContainer = navViewChannelListContainer;
    this.navViewFragmentContainer = navViewFragmentContainer;
    this.participantsInfoContainer = participantsInfoContainer;
    this.participantsInfoText = participantsInfoText;
    this.playerAndWatchTogetherContainer = playerAndWatchTogetherContainer;
    this.playerErrorScreen = playerErrorScreen;
    this.playerPrinoZoView = playerPrinoZoView;
    this.playerSliderViewPager = playerSliderViewPager;
    this.playerToastTextView = playerToastTextView;
    this.playerTopBar = playerTopBar;
    this.playerView = playerView;
    this.remoteDevicesList = remoteDevicesList;
    this.topView = topView;
    this.viewLoading = viewLoading;
    this.watchTogetherContainer = watchTogetherContainer;
    this.watchTogetherControlsContainer = watchTogetherControlsContainer;
    this.watchTogetherMediaManagementContainer = watchTogetherMediaManagementContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and attachToParent false: the root gets no layout params
   * from a parent and is not attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root take layout params for that parent
   * without being added to it.
   */
  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // the parent, which is what bind needs; attaching, when asked, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout or the casts throw ClassCastException, and every child looked
   * up below must be present; nothing is cached, so each call searches the tree again and returns
   * a new binding.
   */
  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each search so that, after a break,
    // it names the view that was missing.
    int id;
    // Labeled block used as an early exit: break missingId skips the return and lands on the error
    // code after the block, the only way out besides returning the finished binding.
    missingId: {
      id = R.id.audience_row;
      // findChildViewById yields null when no child of the root carries the id. Checks run in
      // field order and stop at the first failure, so if both audience_row and dialog_title are
      // absent the error names audience_row only.
      RecyclerView audienceRow = ViewBindings.findChildViewById(rootView, id);
      if (audienceRow == null) {
        break missingId;
      }

      id = R.id.audience_row_container;
      CardView audienceRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (audienceRowContainer == null) {
        break missingId;
      }

      id = R.id.btn_collapse_watch_together_container;
      RelativeLayout btnCollapseWatchTogetherContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseWatchTogetherContainer == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // No lookup for drawer: the root is cast and reused, so a root of another ViewGroup type
      // that holds the earlier children throws ClassCastException here instead of the missing-id
      // error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.invite_more_people_button;
      ButtonSecondaryLabel inviteMorePeopleButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteMorePeopleButton == null) {
        break missingId;
      }

      id = R.id.nav_view;
      CustomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_channel_list_container;
      FragmentContainerView navViewChannelListContainer = ViewBindings.findChildViewById(rootView, id);
      if (navViewChannelListContainer == null) {
        break missingId;
      }

      id = R.id.nav_view_fragment_container;
      FragmentContainerView navViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navViewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.participants_info_container;
      ConstraintLayout participantsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsInfoContainer == null) {
        break missingId;
      }

      id = R.id.participants_info_text;
      TextView participantsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (participantsInfoText == null) {
        break missingId;
      }

      id = R.id.player_and_watch_together_container;
      RelativeLayout playerAndWatchTogetherContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerAndWatchTogetherContainer == null) {
        break missingId;
      }

      id = R.id.player_error_screen;
      PlayerErrorScreen playerErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorScreen == null) {
        break missingId;
      }

      id = R.id.player_impulse_buy_view;
      PlayerPrinoZoView playerPrinoZoView = ViewBindings.findChildViewById(rootView, id);
      if (playerPrinoZoView == null) {
        break missingId;
      }

      id = R.id.player_slider_view_pager;
      ViewPager2 playerSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (playerSliderViewPager == null) {
        break missingId;
      }

      id = R.id.player_toast_text_view;
      TextView playerToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerToastTextView == null) {
        break missingId;
      }

      id = R.id.player_top_bar;
      PlayerTopBar playerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (playerTopBar == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.remote_devices_list;
      RecyclerView remoteDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (remoteDevicesList == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.watch_together_container;
      ConstraintLayout watchTogetherContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchTogetherContainer == null) {
        break missingId;
      }

      id = R.id.watch_together_controls_container;
      RelativeLayout watchTogetherControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchTogetherControlsContainer == null) {
        break missingId;
      }

      id = R.id.watch_together_media_management_container;
      WatchTogetherMediaManagementContainer watchTogetherMediaManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchTogetherMediaManagementContainer == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root goes in twice, once as
      // rootView and once as drawer, both referring to the same DrawerLayout.
      return new PlayerFragmentBinding((DrawerLayout) rootView, audienceRow, audienceRowContainer,
          btnCollapseWatchTogetherContainer, debugTextView, dialogTitle, drawer,
          inviteMorePeopleButton, navView, navViewChannelListContainer, navViewFragmentContainer,
          participantsInfoContainer, participantsInfoText, playerAndWatchTogetherContainer,
          playerErrorScreen, playerPrinoZoView, playerSliderViewPager, playerToastTextView,
          playerTopBar, playerView, remoteDevicesList, topView, viewLoading, watchTogetherContainer,
          watchTogetherControlsContainer, watchTogetherMediaManagementContainer);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, so the
    // message reads like <package>:id/audience_row rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is how bind reports a layout that lacks a required view; callers
    // get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
