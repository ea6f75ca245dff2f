/*
 * View binding for the highlight_viewholder layout, exposing its image, text and gradient views
 * and its layout guidelines as public fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each child by ID and throws as soon as a required view is
 * absent. On success it passes all lookups to the private constructor, and the resulting binding
 * holds direct references so callers avoid repeated lookups.
 */
package pt.nos.libraries.commons_catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_catalog.R;

public final class HighlightViewholderBinding implements ViewBinding {
  /**
   * Same object that inflate produced or that was passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View highlightBottomSolidGradientView;

  public final TextView highlightDescriptionTxt;

  /**
   * May be null, because bind accepts a missing guideline.
   */
  public final Guideline highlightDividerGdl;

  public final Guideline highlightEndHelperGdl;

  public final Guideline highlightGradientEndHelperGdl;

  public final View highlightGradientView;

  public final ImageView highlightImg;

  public final Guideline highlightMetadataStartGdl;

  public final View highlightPosterBackgroundLayerView;

  public final Guideline highlightPosterBottomGdl;

  public final ImageView highlightPosterImg;

  public final Guideline highlightPosterTopGdl;

  public final TextView highlightPriceTxt;

  public final Guideline highlightStartHelperGdl;

  /**
   * May be null, because bind has no null check for it.
   */
  public final View highlightStructuralHelperView;

  public final TextView highlightTitleTxt;

  /**
   * Only bind calls this. The argument order must match the call in bind, or views would land in
   * the wrong fields without any compile error where types coincide.
   */
  private HighlightViewholderBinding(ConstraintLayout rootView,
      View highlightBottomSolidGradientView, TextView highlightDescriptionTxt,
      Guideline highlightDividerGdl, Guideline highlightEndHelperGdl,
      Guideline highlightGradientEndHelperGdl, View highlightGradientView,
      ImageView highlightImg, Guideline highlightMetadataStartGdl,
      View highlightPosterBackgroundLayerView, Guideline highlightPosterBottomGdl,
      ImageView highlightPosterImg, Guideline highlightPosterTopGdl,
      TextView highlightPriceTxt, Guideline highlightStartHelperGdl,
      View highlightStructuralHelperView, TextView highlightTitleTxt) {
    this.rootView = rootView;
    this.highlightBottomSolidGradientView = highlightBottomSolidGradientView;
    this.highlightDescriptionTxt = highlightDescriptionTxt;
    this.highlightDividerGdl = highlightDividerGdl;
    this.highlightEndHelperGdl = highlightEndHelperGdl;
    this.highlightGradientEndHelperGdl = highlightGradientEndHelperGdl;
    this.highlightGradientView = highlightGradientView;
    this.highlightImg = highlightImg;
    this.highlightMetadataStartGdl = highlightMetadataStartGdl;
    this.highlightPosterBackgroundLayerView = highlightPosterBackgroundLayerView;
    this.highlightPosterBottomGdl = highlightPosterBottomGdl;
    this.highlightPosterImg = highlightPosterImg;
    this.highlightPosterTopGdl = highlightPosterTopGdl;
    this.highlightPriceTxt = highlightPriceTxt;
    this.highlightStartHelperGdl = highlightStartHelperGdl;
    this.highlightStructuralHelperView = highlightStructuralHelperView;
    this.highlightTitleTxt = highlightTitleTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static HighlightViewholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so bind sees the root itself rather than the parent.
   * addView then does the attaching. attachToParent true therefore needs a non-null parent.
   */
  public static HighlightViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.highlight_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HighlightViewholderBinding bind(View rootView) {
    // Guidelines and the structural helper view are optional and may be null.
    int id;
    // Any required lookup that fails breaks out of this labelled block straight to the error path
    // below. A successful pass returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.highlightBottomSolidGradientView;
      View highlightBottomSolidGradientView = ViewBindings.findChildViewById(rootView, id);
      if (highlightBottomSolidGradientView == null) {
        break missingId;
      }

      id = R.id.highlightDescriptionTxt;
      TextView highlightDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (highlightDescriptionTxt == null) {
        break missingId;
      }

      // No null check: a missing guideline leaves this field null rather than failing the bind.
      id = R.id.highlightDividerGdl;
      Guideline highlightDividerGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightEndHelperGdl;
      Guideline highlightEndHelperGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightGradientEndHelperGdl;
      Guideline highlightGradientEndHelperGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightGradientView;
      View highlightGradientView = ViewBindings.findChildViewById(rootView, id);
      if (highlightGradientView == null) {
        break missingId;
      }

      id = R.id.highlightImg;
      ImageView highlightImg = ViewBindings.findChildViewById(rootView, id);
      if (highlightImg == null) {
        break missingId;
      }

      id = R.id.highlightMetadataStartGdl;
      Guideline highlightMetadataStartGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightPosterBackgroundLayerView;
      View highlightPosterBackgroundLayerView = ViewBindings.findChildViewById(rootView, id);
      if (highlightPosterBackgroundLayerView == null) {
        break missingId;
      }

      id = R.id.highlightPosterBottomGdl;
      Guideline highlightPosterBottomGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightPosterImg;
      ImageView highlightPosterImg = ViewBindings.findChildViewById(rootView, id);
      if (highlightPosterImg == null) {
        break missingId;
      }

      id = R.id.highlightPosterTopGdl;
      Guideline highlightPosterTopGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightPriceTxt;
      TextView highlightPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (highlightPriceTxt == null) {
        break missingId;
      }

      id = R.id.highlightStartHelperGdl;
      Guideline highlightStartHelperGdl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightStructuralHelperView;
      View highlightStructuralHelperView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlightTitleTxt;
      TextView highlightTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new HighlightViewholderBinding((ConstraintLayout) rootView,
          highlightBottomSolidGradientView, highlightDescriptionTxt, highlightDividerGdl,
          highlightEndHelperGdl, highlightGradientEndHelperGdl, highlightGradientView,
          highlightImg, highlightMetadataStartGdl, highlightPosterBackgroundLayerView,
          highlightPosterBottomGdl, highlightPosterImg, highlightPosterTopGdl, highlightPriceTxt,
          highlightStartHelperGdl, highlightStructuralHelperView, highlightTitleTxt);
    }
    // Turns the last attempted ID into its resource name. For example, a missing highlightImg
    // yields "Missing required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
