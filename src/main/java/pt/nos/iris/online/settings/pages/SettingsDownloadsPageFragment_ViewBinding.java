package pt.nos.iris.online.settings.pages;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.c_2;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

/**
 * Binds the eight view fields of SettingsDownloadsPageFragment from the inflated
 * fragment_settings_downloads view. Each call pairs a layout id with the view class expected for
 * it.
 */
public class SettingsDownloadsPageFragment_ViewBinding implements Unbinder {
    private SettingsDownloadsPageFragment target;

    public SettingsDownloadsPageFragment_ViewBinding(SettingsDownloadsPageFragment target,
            View source) {
        this.target = target;

        // The string names the field being bound, for that lookup.
        target.settingsDownloadsCounterValueTextview = c_2.b(source, R.id.settings_downloads_counter_value_textview, "field 'settingsDownloadsCounterValueTextview'", NosTextView.class);
        target.settingsDownloadsDiskUsageValueTextview = c_2.b(source, R.id.settings_downloads_disk_usage_value_textview, "field 'settingsDownloadsDiskUsageValueTextview'", NosTextView.class);
        target.settingsDownloadsManageDownloadsContainer = c_2.b(source, R.id.settings_downloads_manage_downloads_container, "field 'settingsDownloadsManageDownloadsContainer'", LinearLayout.class);
        target.settingsDownloadsSetautodeleteSwitch = c_2.b(source, R.id.settings_downloads_setautodelete_switch, "field 'settingsDownloadsSetautodeleteSwitch'", SwitchCompat.class);
        target.settingsDownloadsWifionlySwitch = c_2.b(source, R.id.settings_downloads_wifionly_switch, "field 'settingsDownloadsWifionlySwitch'", SwitchCompat.class);
        target.settingsDownloadsVideoqualityContainer = c_2.b(source, R.id.settings_downloads_videoquality_container, "field 'settingsDownloadsVideoqualityContainer'", LinearLayout.class);
        target.settingsDownloadsVideopathContainer = c_2.b(source, R.id.settings_downloads_videopath_container, "field 'settingsDownloadsVideopathContainer'", LinearLayout.class);
        target.settingsProfileOfflinemodeSwitch = c_2.b(source, R.id.settings_profile_offlinemode_switch, "field 'settingsProfileOfflinemodeSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingsDownloadsPageFragment target = this.target;
        // Unbinding is allowed once. target is nulled first, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is cleared here. When a bound view is added or
        // removed, update both lists together.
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
