/*
 * Keeps references to an overlay layout made of an image, three plain views and an inner
 * RelativeLayout, and returns the outer RelativeLayout root from getRoot().
 */
package app.views.secondary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView guideLibrary;

  public final View guideOverlayView1;

  public final View guideOverlayView2;

  public final RelativeLayout guideOverlayLayout;

  public final View guideOverlayView3;

  /**
   * The numbered views are not passed in number order: the sequence is view 1, view 2, then
   * guideOverlayLayout, then view 3, so callers must follow the parameter list rather than the
   * numbering.
   */
  public OverlayBinding(RelativeLayout rootView, ImageView guideLibrary, View guideOverlayView1,
      View guideOverlayView2, RelativeLayout guideOverlayLayout, View guideOverlayView3) {
    this.rootView = rootView;
    this.guideLibrary = guideLibrary;
    this.guideOverlayView1 = guideOverlayView1;
    this.guideOverlayView2 = guideOverlayView2;
    this.guideOverlayLayout = guideOverlayLayout;
    this.guideOverlayView3 = guideOverlayView3;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
