/*
 * Connects SettingsDownloadsActivity's view fields to the views in its layout, and releases them
 * again. The one-argument constructor searches from the activity window's decor view. The
 * two-argument constructor looks up each id with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type, and stores it in the activity's package-private fields.
 * unbind nulls the same fields and can run only once.
 */
package pt.nos.iris.online.settings.childs;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;

public class SettingsDownloadsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the bindings as cleared.
   */
  private SettingsDownloadsActivity target;

  public SettingsDownloadsActivity_ViewBinding(SettingsDownloadsActivity target) {
    // The decor view is the window's root, so the lookup covers the layout from setContentView and
    // has to run after it.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsDownloadsActivity_ViewBinding(SettingsDownloadsActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is absent or of the wrong
    // type.
    target.settingsDownloadsBackButton = Utils.findRequiredViewAsType(source, R.id.settings_downloads_back_button, "field 'settingsDownloadsBackButton'", ImageButton.class);
    target.settingsDownloadsTitleTextview = Utils.findRequiredViewAsType(source, R.id.settings_downloads_title_textview, "field 'settingsDownloadsTitleTextview'", NosTextView.class);
    target.settingsDownloadsSpinner = Utils.findRequiredViewAsType(source, R.id.settings_downloads_spinner, "field 'settingsDownloadsSpinner'", ProgressBar.class);
    target.settingsDownloadsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_downloads_recycler_view, "field 'settingsDownloadsRecyclerView'", RecyclerView.class);
    target.deleteSelectedButton = Utils.findRequiredViewAsType(source, R.id.deleteSelectedButton, "field 'deleteSelectedButton'", NosButton.class);
    target.deleteAllButton = Utils.findRequiredViewAsType(source, R.id.deleteAllButton, "field 'deleteAllButton'", NosButton.class);
    target.noDownloadsTitle = Utils.findRequiredViewAsType(source, R.id.no_downloads_title, "field 'noDownloadsTitle'", NosTextView.class);
    target.noDownloadsSubtitle = Utils.findRequiredViewAsType(source, R.id.no_downloads_subtitle, "field 'noDownloadsSubtitle'", NosTextView.class);
    target.noDownloadsScreen = Utils.findRequiredViewAsType(source, R.id.noDownloadsScreen, "field 'noDownloadsScreen'", LinearLayout.class);
    target.nextPrevButton = Utils.findRequiredViewAsType(source, R.id.next_prev_button, "field 'nextPrevButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsDownloadsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is detected by the check above.
    this.target = null;

    target.settingsDownloadsBackButton = null;
    target.settingsDownloadsTitleTextview = null;
    target.settingsDownloadsSpinner = null;
    target.settingsDownloadsRecyclerView = null;
    target.deleteSelectedButton = null;
    target.deleteAllButton = null;
    target.noDownloadsTitle = null;
    target.noDownloadsSubtitle = null;
    target.noDownloadsScreen = null;
    target.nextPrevButton = null;
  }
}
