/*
 * Wraps the shimmer_channels layout and holds typed references to 46 descendant views: nine
 * channel items, nine list containers, eighteen circles, nine rectangles and one
 * search-and-filters container. The inflate overloads create the tree and hand it to bind, which
 * looks up each ID in a fixed order and builds the binding only when every lookup succeeds. A
 * single missing view aborts the whole bind with an exception naming that view, so any binding
 * that exists has every field set. The root is kept as a plain View, so its class is never
 * checked.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ShimmerChannelsBinding implements ViewBinding {
  /**
   * This is typed as View rather than as a layout class, so bind never casts it and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * The channelItem fields run from 2 to 10 and map to R.id.channel_item2 through channel_item10.
   * bind fetches channel_item10 first, then 2 through 9.
   */
  @NonNull
  public final ConstraintLayout channelItem10;

  @NonNull
  public final ConstraintLayout channelItem2;

  @NonNull
  public final ConstraintLayout channelItem3;

  @NonNull
  public final ConstraintLayout channelItem4;

  @NonNull
  public final ConstraintLayout channelItem5;

  @NonNull
  public final ConstraintLayout channelItem6;

  @NonNull
  public final ConstraintLayout channelItem7;

  @NonNull
  public final ConstraintLayout channelItem8;

  @NonNull
  public final ConstraintLayout channelItem9;

  /**
   * Each channelsListContainer maps to R.id.channels_list_container with the same number suffix.
   * These are typed LinearLayout, so the view under each of these IDs must be a LinearLayout or a
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout channelsListContainer10;

  @NonNull
  public final LinearLayout channelsListContainer2;

  @NonNull
  public final LinearLayout channelsListContainer3;

  @NonNull
  public final LinearLayout channelsListContainer4;

  @NonNull
  public final LinearLayout channelsListContainer5;

  @NonNull
  public final LinearLayout channelsListContainer6;

  @NonNull
  public final LinearLayout channelsListContainer7;

  @NonNull
  public final LinearLayout channelsListContainer8;

  @NonNull
  public final LinearLayout channelsListContainer9;

  /**
   * The eighteen circle fields, numbered 3 to 20, map to IDs spelled with an underscore, such as
   * R.id.circle_10 for circle10. The field name drops the underscore. They are plain View, so any
   * view class satisfies them.
   */
  @NonNull
  public final View circle10;

  @NonNull
  public final View circle11;

  @NonNull
  public final View circle12;

  @NonNull
  public final View circle13;

  @NonNull
  public final View circle14;

  @NonNull
  public final View circle15;

  @NonNull
  public final View circle16;

  @NonNull
  public final View circle17;

  @NonNull
  public final View circle18;

  @NonNull
  public final View circle19;

  @NonNull
  public final View circle20;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final View circle5;

  @NonNull
  public final View circle6;

  @NonNull
  public final View circle7;

  @NonNull
  public final View circle8;

  @NonNull
  public final View circle9;

  /**
   * The rectangle fields run from 2 to 10 and map to R.id.rectangle_2 through rectangle_10. As
   * with the circles, only the ID has the underscore.
   */
  @NonNull
  public final View rectangle10;

  @NonNull
  public final View rectangle2;

  @NonNull
  public final View rectangle3;

  @NonNull
  public final View rectangle4;

  @NonNull
  public final View rectangle5;

  @NonNull
  public final View rectangle6;

  @NonNull
  public final View rectangle7;

  @NonNull
  public final View rectangle8;

  @NonNull
  public final View rectangle9;

  /**
   * This is the last view looked up in bind. If any earlier ID is missing, it is never searched
   * for.
   */
  @NonNull
  public final LinearLayout searchAndFiltersContainer;

  /**
   * The constructor is private, so a binding can only come from bind, which has already found
   * every argument. Arguments are positional and many share a type, so swapping two
   * ConstraintLayouts or two Views in the call from bind would still compile and cross the fields.
   * Change this parameter list and that call together.
   */
  private ShimmerChannelsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout channelItem10, @NonNull ConstraintLayout channelItem2,
      @NonNull ConstraintLayout channelItem3, @NonNull ConstraintLayout channelItem4,
      @NonNull ConstraintLayout channelItem5, @NonNull ConstraintLayout channelItem6,
      @NonNull ConstraintLayout channelItem7, @NonNull ConstraintLayout channelItem8,
      @NonNull ConstraintLayout channelItem9, @NonNull LinearLayout channelsListContainer10,
      @NonNull LinearLayout channelsListContainer2, @NonNull LinearLayout channelsListContainer3,
      @NonNull LinearLayout channelsListContainer4, @NonNull LinearLayout channelsListContainer5,
      @NonNull LinearLayout channelsListContainer6, @NonNull LinearLayout channelsListContainer7,
      @NonNull LinearLayout channelsListContainer8, @NonNull LinearLayout channelsListContainer9,
      @NonNull View circle10, @NonNull View circle11, @NonNull View circle12, @NonNull View circle13,
      @NonNull View circle14, @NonNull View circle15, @NonNull View circle16, @NonNull View circle17,
      @NonNull View circle18, @NonNull View circle19, @NonNull View circle20, @NonNull View circle3,
      @NonNull View circle4, @NonNull View circle5, @NonNull View circle6, @NonNull View circle7,
      @NonNull View circle8, @NonNull View circle9, @NonNull View rectangle10,
      @NonNull View rectangle2, @NonNull View rectangle3, @NonNull View rectangle4,
      @NonNull View rectangle5, @NonNull View rectangle6, @NonNull View rectangle7,
      @NonNull View rectangle8, @NonNull View rectangle9,
      @NonNull LinearLayout searchAndFiltersContainer) {
    // The fields are final and set only here, so a binding's references never change. Reinflating
    // the layout needs a new binding.
    this.rootView = rootView;
    this.channelItem10 = channelItem10;
    this.channelItem2 = channelItem2;
    this.channelItem3 = channelItem3;
    this.channelItem4 = channelItem4;
    this.channelItem5 = channelItem5;
    this.channelItem6 = channelItem6;
    this.channelItem7 = channelItem7;
    this.channelItem8 = channelItem8;
    this.channelItem9 = channelItem9;
    this.channelsListContainer10 = channelsListContainer10;
    this.channelsListContainer2 = channelsListContainer2;
    this.channelsListContainer3 = channelsListContainer3;
    this.channelsListContainer4 = channelsListContainer4;
    this.channelsListContainer5 = channelsListContainer5;
    this.channelsListContainer6 = channelsListContainer6;
    this.channelsListContainer7 = channelsListContainer7;
    this.channelsListContainer8 = channelsListContainer8;
    this.channelsListContainer9 = channelsListContainer9;
    this.circle10 = circle10;
    this.circle11 = circle11;
    this.circle12 = circle12;
    this.circle13 = circle13;
    this.circle14 = circle14;
    this.circle15 = circle15;
    this.circle16 = circle16;
    this.circle17 = circle17;
    this.circle18 = circle18;
    this.circle19 = circle19;
    this.circle20 = circle20;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
    this.circle8 = circle8;
    this.circle9 = circle9;
    this.rectangle10 = rectangle10;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.rectangle4 = rectangle4;
    this.rectangle5 = rectangle5;
    this.rectangle6 = rectangle6;
    this.rectangle7 = rectangle7;
    this.rectangle8 = rectangle8;
    this.rectangle9 = rectangle9;
    this.searchAndFiltersContainer = searchAndFiltersContainer;
  }

  /**
   * Returns the view handed to bind, which is the inflated layout root even when inflate attached
   * it to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ShimmerChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because with true LayoutInflater would return parent instead of the layout
    // root, and bind would then search parent. parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.shimmer_channels, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere, as long as all 46 IDs are found under it.
   * Both inflate overloads rely on this same method.
   */
  @NonNull
  public static ShimmerChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. Every lookup writes id before searching.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. Example: if both channel_item3
      // and circle_5 are absent, the break happens at channel_item3, circle_5 is never looked up,
      // and the exception names channel_item3.
      id = R.id.channel_item10;
      ConstraintLayout channelItem10 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem10 == null) {
        break missingId;
      }

      // After channel_item10 the remaining items go 2 through 9, so a missing channel_item10 is
      // reported ahead of any lower-numbered item.
      id = R.id.channel_item2;
      ConstraintLayout channelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2 == null) {
        break missingId;
      }

      id = R.id.channel_item3;
      ConstraintLayout channelItem3 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem3 == null) {
        break missingId;
      }

      id = R.id.channel_item4;
      ConstraintLayout channelItem4 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem4 == null) {
        break missingId;
      }

      id = R.id.channel_item5;
      ConstraintLayout channelItem5 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem5 == null) {
        break missingId;
      }

      id = R.id.channel_item6;
      ConstraintLayout channelItem6 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem6 == null) {
        break missingId;
      }

      id = R.id.channel_item7;
      ConstraintLayout channelItem7 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem7 == null) {
        break missingId;
      }

      id = R.id.channel_item8;
      ConstraintLayout channelItem8 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem8 == null) {
        break missingId;
      }

      id = R.id.channel_item9;
      ConstraintLayout channelItem9 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem9 == null) {
        break missingId;
      }

      // The containers follow the same pattern: 10 first, then 2 through 9.
      id = R.id.channels_list_container10;
      LinearLayout channelsListContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer10 == null) {
        break missingId;
      }

      id = R.id.channels_list_container2;
      LinearLayout channelsListContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer2 == null) {
        break missingId;
      }

      id = R.id.channels_list_container3;
      LinearLayout channelsListContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer3 == null) {
        break missingId;
      }

      id = R.id.channels_list_container4;
      LinearLayout channelsListContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer4 == null) {
        break missingId;
      }

      id = R.id.channels_list_container5;
      LinearLayout channelsListContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer5 == null) {
        break missingId;
      }

      id = R.id.channels_list_container6;
      LinearLayout channelsListContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer6 == null) {
        break missingId;
      }

      id = R.id.channels_list_container7;
      LinearLayout channelsListContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer7 == null) {
        break missingId;
      }

      id = R.id.channels_list_container8;
      LinearLayout channelsListContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer8 == null) {
        break missingId;
      }

      id = R.id.channels_list_container9;
      LinearLayout channelsListContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (channelsListContainer9 == null) {
        break missingId;
      }

      // The circles run from circle_10 up to circle_20 before circle_3 through circle_9, so a
      // missing circle_4 is reported only if all of 10 to 20 were found.
      id = R.id.circle_10;
      View circle10 = ViewBindings.findChildViewById(rootView, id);
      if (circle10 == null) {
        break missingId;
      }

      id = R.id.circle_11;
      View circle11 = ViewBindings.findChildViewById(rootView, id);
      if (circle11 == null) {
        break missingId;
      }

      id = R.id.circle_12;
      View circle12 = ViewBindings.findChildViewById(rootView, id);
      if (circle12 == null) {
        break missingId;
      }

      id = R.id.circle_13;
      View circle13 = ViewBindings.findChildViewById(rootView, id);
      if (circle13 == null) {
        break missingId;
      }

      id = R.id.circle_14;
      View circle14 = ViewBindings.findChildViewById(rootView, id);
      if (circle14 == null) {
        break missingId;
      }

      id = R.id.circle_15;
      View circle15 = ViewBindings.findChildViewById(rootView, id);
      if (circle15 == null) {
        break missingId;
      }

      id = R.id.circle_16;
      View circle16 = ViewBindings.findChildViewById(rootView, id);
      if (circle16 == null) {
        break missingId;
      }

      id = R.id.circle_17;
      View circle17 = ViewBindings.findChildViewById(rootView, id);
      if (circle17 == null) {
        break missingId;
      }

      id = R.id.circle_18;
      View circle18 = ViewBindings.findChildViewById(rootView, id);
      if (circle18 == null) {
        break missingId;
      }

      id = R.id.circle_19;
      View circle19 = ViewBindings.findChildViewById(rootView, id);
      if (circle19 == null) {
        break missingId;
      }

      id = R.id.circle_20;
      View circle20 = ViewBindings.findChildViewById(rootView, id);
      if (circle20 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      View circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle_5;
      View circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.circle_6;
      View circle6 = ViewBindings.findChildViewById(rootView, id);
      if (circle6 == null) {
        break missingId;
      }

      id = R.id.circle_7;
      View circle7 = ViewBindings.findChildViewById(rootView, id);
      if (circle7 == null) {
        break missingId;
      }

      id = R.id.circle_8;
      View circle8 = ViewBindings.findChildViewById(rootView, id);
      if (circle8 == null) {
        break missingId;
      }

      id = R.id.circle_9;
      View circle9 = ViewBindings.findChildViewById(rootView, id);
      if (circle9 == null) {
        break missingId;
      }

      // The rectangles also take rectangle_10 first, then 2 through 9.
      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.rectangle_2;
      View rectangle2 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rectangle_4;
      View rectangle4 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle4 == null) {
        break missingId;
      }

      id = R.id.rectangle_5;
      View rectangle5 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle5 == null) {
        break missingId;
      }

      id = R.id.rectangle_6;
      View rectangle6 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle6 == null) {
        break missingId;
      }

      id = R.id.rectangle_7;
      View rectangle7 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle7 == null) {
        break missingId;
      }

      id = R.id.rectangle_8;
      View rectangle8 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle8 == null) {
        break missingId;
      }

      id = R.id.rectangle_9;
      View rectangle9 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle9 == null) {
        break missingId;
      }

      // The binding is built only once this last lookup succeeds. Reaching the return means none
      // of the 46 lookups returned null.
      id = R.id.search_and_filters_container;
      LinearLayout searchAndFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFiltersContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list one for one. It follows the
      // same sequence as the lookups above.
      return new ShimmerChannelsBinding(rootView, channelItem10, channelItem2, channelItem3,
          channelItem4, channelItem5, channelItem6, channelItem7, channelItem8, channelItem9,
          channelsListContainer10, channelsListContainer2, channelsListContainer3,
          channelsListContainer4, channelsListContainer5, channelsListContainer6,
          channelsListContainer7, channelsListContainer8, channelsListContainer9, circle10, circle11,
          circle12, circle13, circle14, circle15, circle16, circle17, circle18, circle19, circle20,
          circle3, circle4, circle5, circle6, circle7, circle8, circle9, rectangle10, rectangle2,
          rectangle3, rectangle4, rectangle5, rectangle6, rectangle7, rectangle8, rectangle9,
          searchAndFiltersContainer);
    }
    // This is reached only through a break. getResourceName turns the failed numeric id into its
    // full resource name, so the exception identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
