package app.zalvelix.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list header with a LinearLayout root. genresList is a RecyclerView of its own, so
 * it needs its own adapter and layout manager.
 */
public final class RecyclerHeaderBinding implements ViewBinding {

  public final LinearLayout root;

  public final ConstraintLayout headerLayout;

  public final ImageView headerIcon;

  public final RecyclerView genresList;

  public RecyclerHeaderBinding(LinearLayout rootView, ConstraintLayout headerLayout, ImageView headerIcon, RecyclerView genresList) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.genresList = genresList;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
