/*
 * Finds the header's two text views by resource id and assigns them to the holder's fields; unbind
 * clears them and may run only once.
 */
package pt.nos.iris.online.topbar.channels.elements.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class ContentHeaderViewHolder_ViewBinding implements Unbinder {
  private ContentHeaderViewHolder target;

  public ContentHeaderViewHolder_ViewBinding(ContentHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a NosTextView, so
    // the failure happens when the holder is created.
    target.timeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'timeName'", NosTextView.class);
    target.timeDate = Utils.findRequiredViewAsType(source, R.id.time_date, "field 'timeDate'", NosTextView.class);
  }

  @Override
  public void unbind() {
    ContentHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeName = null;
    target.timeDate = null;
  }
}
