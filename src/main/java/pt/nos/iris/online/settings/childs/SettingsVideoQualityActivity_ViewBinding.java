/*
 * Connects the view fields of SettingsVideoQualityActivity to the views of its layout and releases
 * them again. The constructors look up each id under the given root view and assign the result to
 * the matching field. unbind sets all those fields back to null and may run only once per binding.
 * ButterKnife.bind in the activity creates an instance of this class.
 */
package pt.nos.iris.online.settings.childs;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class SettingsVideoQualityActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as cleared.
     */
    private SettingsVideoQualityActivity target;

    public SettingsVideoQualityActivity_ViewBinding(SettingsVideoQualityActivity target) {
        // Uses the decor view as root so that ids anywhere in the activity's window are found; the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsVideoQualityActivity_ViewBinding(SettingsVideoQualityActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has another type, so a layout change fails here rather than as a later null.
        target.settingsVideoQualityBackButton = Utils.findRequiredViewAsType(source, R.id.settings_videoquality_back_button, "field 'settingsVideoQualityBackButton'", ImageButton.class);
        target.settingsVideoQualityTitleTextview = Utils.findRequiredViewAsType(source, R.id.settings_videoquality_title_textview, "field 'settingsVideoQualityTitleTextview'", NosTextView.class);
        target.settingsVideoQualitySpinner = Utils.findRequiredViewAsType(source, R.id.settings_videoquality_spinner, "field 'settingsVideoQualitySpinner'", ProgressBar.class);
        target.settingsDownloadsVideoQualityLabelTextview = Utils.findRequiredViewAsType(source, R.id.settings_downloads_videoquality_label_textview, "field 'settingsDownloadsVideoQualityLabelTextview'", NosTextView.class);
        target.settingsDownloadsVideoQualitySwitch = Utils.findRequiredViewAsType(source, R.id.settings_downloads_videoquality_switch, "field 'settingsDownloadsVideoQualitySwitch'", SwitchCompat.class);
        target.settingsDownloadsManageVideoQualityLowImage = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_videoquality_low_image, "field 'settingsDownloadsManageVideoQualityLowImage'", ImageView.class);
        target.settingsDownloadsManageVideoQualityLowContainer = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_videoquality_low_container, "field 'settingsDownloadsManageVideoQualityLowContainer'", LinearLayout.class);
        target.settingsDownloadsManageVideoQualityMediumImage = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_videoquality_medium_image, "field 'settingsDownloadsManageVideoQualityMediumImage'", ImageView.class);
        target.settingsDownloadsManageVideoQualityMediumContainer = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_videoquality_medium_container, "field 'settingsDownloadsManageVideoQualityMediumContainer'", LinearLayout.class);
        target.settingsDownloadsManageVideoQualityHighImage = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_videoquality_high_image, "field 'settingsDownloadsManageVideoQualityHighImage'", ImageView.class);
        target.settingsDownloadsManageVideoQualityHighContainer = Utils.findRequiredViewAsType(source, R.id.settings_downloads_manage_videoquality_high_container, "field 'settingsDownloadsManageVideoQualityHighContainer'", LinearLayout.class);
        // The separators are plain View fields, so only their presence is checked, not their type.
        target.settingsDownloadsManageVideoQualityLowSeparator = Utils.findRequiredView(source, R.id.settings_downloads_manage_videoquality_low_separator, "field 'settingsDownloadsManageVideoQualityLowSeparator'");
        target.settingsDownloadsManageVideoQualityMediumSeparator = Utils.findRequiredView(source, R.id.settings_downloads_manage_videoquality_medium_separator, "field 'settingsDownloadsManageVideoQualityMediumSeparator'");
        target.settingsDownloadsManageVideoQualityHighSeparator = Utils.findRequiredView(source, R.id.settings_downloads_manage_videoquality_high_separator, "field 'settingsDownloadsManageVideoQualityHighSeparator'");
    }

    @Override
    public void unbind() {
        SettingsVideoQualityActivity target = this.target;
        // A second call finds target null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that this instance no longer holds the activity.
        this.target = null;

        // Dropping the view references lets the activity's views be collected while this object
        // lives on; the fields must not be used after this point.
        target.settingsVideoQualityBackButton = null;
        target.settingsVideoQualityTitleTextview = null;
        target.settingsVideoQualitySpinner = null;
        target.settingsDownloadsVideoQualityLabelTextview = null;
        target.settingsDownloadsVideoQualitySwitch = null;
        target.settingsDownloadsManageVideoQualityLowImage = null;
        target.settingsDownloadsManageVideoQualityLowContainer = null;
        target.settingsDownloadsManageVideoQualityMediumImage = null;
        target.settingsDownloadsManageVideoQualityMediumContainer = null;
        target.settingsDownloadsManageVideoQualityHighImage = null;
        target.settingsDownloadsManageVideoQualityHighContainer = null;
        target.settingsDownloadsManageVideoQualityLowSeparator = null;
        target.settingsDownloadsManageVideoQualityMediumSeparator = null;
        target.settingsDownloadsManageVideoQualityHighSeparator = null;
    }
}
