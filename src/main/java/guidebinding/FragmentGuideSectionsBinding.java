/*
 * Binds the guide sections screen's layout to typed fields: inflate creates the view tree and
 * hands its root to bind, which looks up each required child by id, binds the two loading
 * placeholders through ShimmerGuidePerChannelLoadingBinding, and builds the binding only once
 * every view is found. A missing view ends in a NullPointerException that names its resource id.
 */
package guidebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import pt.nos.guide.R;

/**
 * View binding for R.layout.fragment_guide_sections, written as the generated ones are. 
 */
public final class FragmentGuideSectionsBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideErrorView;

  /**
   * Both loading placeholders reuse the same included layout, so they share one binding type but
   * are separate view trees.
   */
  @NonNull
  public final ShimmerGuidePerChannelLoadingBinding includeShimmerGuidePerChannelLoading;

  @NonNull
  public final ShimmerGuidePerChannelLoadingBinding includeShimmerGuidePerChannelSectionsLoading;

  @NonNull
  public final TabLayout sectionsTabLayout;

  @NonNull
  public final ViewPager2 sectionsViewPager;

  @NonNull
  public final View topView;

  private FragmentGuideSectionsBinding(@NonNull ConstraintLayout rootView, @NonNull View guideErrorView, @NonNull ShimmerGuidePerChannelLoadingBinding includeShimmerGuidePerChannelLoading, @NonNull ShimmerGuidePerChannelLoadingBinding includeShimmerGuidePerChannelSectionsLoading, @NonNull TabLayout sectionsTabLayout, @NonNull ViewPager2 sectionsViewPager, @NonNull View topView) {
    this.rootView = rootView;
    this.guideErrorView = guideErrorView;
    this.includeShimmerGuidePerChannelLoading = includeShimmerGuidePerChannelLoading;
    this.includeShimmerGuidePerChannelSectionsLoading = includeShimmerGuidePerChannelSectionsLoading;
    this.sectionsTabLayout = sectionsTabLayout;
    this.sectionsViewPager = sectionsViewPager;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSectionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first view not found; the checks run in a fixed order and stop at the first gap.
    missingId: {
      id = R.id.guide_error_view;
      View guideErrorView = ViewBindings.findChildViewById(rootView, id);
      if (guideErrorView == null) {
        break missingId;
      }

      id = R.id.include_shimmer_guide_per_channel_loading;
      View includeShimmerGuidePerChannelLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerGuidePerChannelLoadingView == null) {
        break missingId;
      }
      // The nested bind can itself throw for a missing shimmer container, before any later view
      // here is checked.
      ShimmerGuidePerChannelLoadingBinding includeShimmerGuidePerChannelLoading = ShimmerGuidePerChannelLoadingBinding.bind(includeShimmerGuidePerChannelLoadingView);

      id = R.id.include_shimmer_guide_per_channel_sections_loading;
      View includeShimmerGuidePerChannelSectionsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerGuidePerChannelSectionsLoadingView == null) {
        break missingId;
      }
      ShimmerGuidePerChannelLoadingBinding includeShimmerGuidePerChannelSectionsLoading = ShimmerGuidePerChannelLoadingBinding.bind(includeShimmerGuidePerChannelSectionsLoadingView);

      id = R.id.sections_tab_layout;
      TabLayout sectionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTabLayout == null) {
        break missingId;
      }

      id = R.id.sections_view_pager;
      ViewPager2 sectionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sectionsViewPager == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new FragmentGuideSectionsBinding((ConstraintLayout) rootView, guideErrorView, includeShimmerGuidePerChannelLoading, includeShimmerGuidePerChannelSectionsLoading, sectionsTabLayout, sectionsViewPager, topView);
    }
    // getResourceName gives the full package:type/entry form, so a missing tab layout reads
    // "Missing required view with ID: <package>:id/sections_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
