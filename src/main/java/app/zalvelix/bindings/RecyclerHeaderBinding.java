package app.zalvelix.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list header with a LinearLayout root. list is a RecyclerView of its own, so
 * it needs its own adapter and layout manager.
 */
public final class RecyclerHeaderBinding implements ViewBinding {

  public final LinearLayout root;

  public final ConstraintLayout header;

  public final ImageView icon;

  public final RecyclerView list;

  public RecyclerHeaderBinding(LinearLayout rootView, ConstraintLayout header, ImageView icon, RecyclerView list) {
    this.root = rootView;
    this.header = header;
    this.icon = icon;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
