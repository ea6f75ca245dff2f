/*
 * Finds each of the eight views the downloads page declares by its resource id, checks its class,
 * and assigns it to the matching fragment field. Utils.findRequiredViewAsType throws when an id is
 * absent from the inflated layout or the view has a different class, and it names the field in the
 * message. unbind nulls every field and drops the target, so a binding object can be unbound only
 * once.
 */
package pt.nos.iris.online.settings.pages;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class SettingsDownloadsPageFragment_ViewBinding implements Unbinder {
    private SettingsDownloadsPageFragment target;

    public SettingsDownloadsPageFragment_ViewBinding(SettingsDownloadsPageFragment target,
            View source) {
        this.target = target;

        // These assignments reach the fragment's fields directly, so the fields must stay
        // non-private and this class must stay in the same package.
        target.settingsDownloadsCounterValueTextview = Utils.findRequiredViewAsType(source, R.id.settings_downloads_counter_value_textview, "field 'settingsDownloadsCounterValueTextview'", NosTextView.class);
        target.settingsDownloadsDiskUsageValueTextview = Utils.findRequiredViewAsType(source, R.id.settings_downloads_disk_usage_value_textview, "field 'settingsDownloadsDiskUsageValueTextview'", NosTextView.class);
        target.settingsDownloadsManageDownloadsContainer = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_downloads_container, "field 'settingsDownloadsManageDownloadsContainer'", LinearLayout.class);
        target.settingsDownloadsSetautodeleteSwitch = Utils.findRequiredViewAsType(source, R.id.settings_downloads_setautodelete_switch, "field 'settingsDownloadsSetautodeleteSwitch'", SwitchCompat.class);
        target.settingsDownloadsWifionlySwitch = Utils.findRequiredViewAsType(source, R.id.settings_downloads_wifionly_switch, "field 'settingsDownloadsWifionlySwitch'", SwitchCompat.class);
        target.settingsDownloadsVideoqualityContainer = Utils.findRequiredViewAsType(source, R.id.settings_downloads_videoquality_container, "field 'settingsDownloadsVideoqualityContainer'", LinearLayout.class);
        target.settingsDownloadsVideopathContainer = Utils.findRequiredViewAsType(source, R.id.settings_downloads_videopath_container, "field 'settingsDownloadsVideopathContainer'", LinearLayout.class);
        target.settingsProfileOfflinemodeSwitch = Utils.findRequiredViewAsType(source, R.id.settings_profile_offlinemode_switch, "field 'settingsProfileOfflinemodeSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingsDownloadsPageFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here, so that after onDestroyView the
        // fragment holds no view references; a field added to the constructor needs a matching
        // line in this block.
        target.settingsDownloadsCounterValueTextview = null;
        target.settingsDownloadsDiskUsageValueTextview = null;
        target.settingsDownloadsManageDownloadsContainer = null;
        target.settingsDownloadsSetautodeleteSwitch = null;
        target.settingsDownloadsWifionlySwitch = null;
        target.settingsDownloadsVideoqualityContainer = null;
        target.settingsDownloadsVideopathContainer = null;
        target.settingsProfileOfflinemodeSwitch = null;
    }
}
