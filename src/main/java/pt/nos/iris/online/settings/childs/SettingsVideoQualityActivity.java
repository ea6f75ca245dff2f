/*
 * Lets the user switch download quality selection on or off and pick low, medium or high, writing
 * each choice straight to StorageHelper. onCreate binds the views with ButterKnife and gives each
 * quality row a click listener that shows only that row's check image and stores its QualityType.
 * It then reads the stored level and enabled flag to set the initial check image, the switch and
 * the row visibility. updateLayout shows or hides the three rows and their separators together as
 * the switch changes, and prepareOrientation locks tablets to landscape and other devices to
 * portrait.
 */
package pt.nos.iris.online.settings.childs;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.offline.entities.QualityType;

public class SettingsVideoQualityActivity extends Activity {

    /**
     * Package-private so the binding class can assign them; they are null until ButterKnife.bind
     * runs in onCreate.
     */
    ImageButton settingsVideoQualityBackButton;
    NosTextView settingsVideoQualityTitleTextview;
    ProgressBar settingsVideoQualitySpinner;
    NosTextView settingsDownloadsVideoQualityLabelTextview;
    SwitchCompat settingsDownloadsVideoQualitySwitch;
    ImageView settingsDownloadsManageVideoQualityLowImage;
    LinearLayout settingsDownloadsManageVideoQualityLowContainer;
    ImageView settingsDownloadsManageVideoQualityMediumImage;
    LinearLayout settingsDownloadsManageVideoQualityMediumContainer;
    ImageView settingsDownloadsManageVideoQualityHighImage;
    LinearLayout settingsDownloadsManageVideoQualityHighContainer;
    View settingsDownloadsManageVideoQualityLowSeparator;
    View settingsDownloadsManageVideoQualityMediumSeparator;
    View settingsDownloadsManageVideoQualityHighSeparator;

    private void backBtnPressed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already closes the activity, and backBtnPressed then calls finish as
        // well.
        super.onBackPressed();
        backBtnPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_videoquality);
        // Must follow setContentView, because the binding looks up views in the window that the
        // layout fills; every later use of the fields depends on it.
        ButterKnife.bind(SettingsVideoQualityActivity.this);

        GAnalytics.createScreenView(GAScreen.Screen.NGGA_SCREEN_SETTINGS_DOWNLOADS_QUALITY);

        settingsVideoQualityTitleTextview.setText(R.string.settings_videoquality_title);

        settingsVideoQualityBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtnPressed();
            }
        });

        settingsDownloadsManageVideoQualityLowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a tap exactly one check image is visible, and the choice is saved at once
                // with no confirm step.
                settingsDownloadsManageVideoQualityLowImage.setVisibility(View.VISIBLE);
                settingsDownloadsManageVideoQualityMediumImage.setVisibility(View.INVISIBLE);
                settingsDownloadsManageVideoQualityHighImage.setVisibility(View.INVISIBLE);

                StorageHelper.setDownloadQualityLevelValue(getApplication(), QualityType.QualityLow);
            }
        });

        settingsDownloadsManageVideoQualityMediumContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDownloadsManageVideoQualityLowImage.setVisibility(View.INVISIBLE);
                settingsDownloadsManageVideoQualityMediumImage.setVisibility(View.VISIBLE);
                settingsDownloadsManageVideoQualityHighImage.setVisibility(View.INVISIBLE);

                StorageHelper.setDownloadQualityLevelValue(getApplication(), QualityType.QualityMedium);

            }
        });

        settingsDownloadsManageVideoQualityHighContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDownloadsManageVideoQualityLowImage.setVisibility(View.INVISIBLE);
                settingsDownloadsManageVideoQualityMediumImage.setVisibility(View.INVISIBLE);
                settingsDownloadsManageVideoQualityHighImage.setVisibility(View.VISIBLE);

                StorageHelper.setDownloadQualityLevelValue(getApplication(), QualityType.QualityHigh);
            }
        });

        // Compares the stored number with each QualityType value and shows the check image of the
        // first match; a value that matches none leaves all three as the layout set them.
        if (StorageHelper.getDownloadQualityLevelValue(getApplication()) == QualityType.QualityLow.getValue()) {
            settingsDownloadsManageVideoQualityLowImage.setVisibility(View.VISIBLE);
        } else if (StorageHelper.getDownloadQualityLevelValue(getApplication()) == QualityType.QualityMedium.getValue()) {
            settingsDownloadsManageVideoQualityMediumImage.setVisibility(View.VISIBLE);
        } else if (StorageHelper.getDownloadQualityLevelValue(getApplication()) == QualityType.QualityHigh.getValue()) {
            settingsDownloadsManageVideoQualityHighImage.setVisibility(View.VISIBLE);
        }

        // The switch is set before its listener is attached, so restoring the saved state neither
        // writes it back to storage nor runs updateLayout twice.
        settingsDownloadsVideoQualitySwitch.setChecked(StorageHelper.getDownloadQualityLevelEnabled(getApplication()));
        updateLayout(StorageHelper.getDownloadQualityLevelEnabled(getApplication()));

        settingsDownloadsVideoQualitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StorageHelper.setDownloadQualityLevelEnabled(isChecked, getApplication());
                updateLayout(isChecked);
            }
        });

        // Every value here comes from local storage synchronously, so the spinner is hidden as
        // soon as setup ends.
        settingsVideoQualitySpinner.setVisibility(View.GONE);

        prepareOrientation();

    }

    private void prepareOrientation() {
        // Tablets may turn between both landscape directions by sensor, while phones stay in
        // portrait.
        setRequestedOrientation(((AppInstance) getApplication()).isTab() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void updateLayout(boolean enabled) {
        // INVISIBLE rather than GONE keeps the rows' space, so the screen layout does not shift
        // when the switch is toggled.
        int visibility = View.INVISIBLE;
        if (enabled) {
            visibility = View.VISIBLE;
        }
        settingsDownloadsManageVideoQualityLowContainer.setVisibility(visibility);
        settingsDownloadsManageVideoQualityMediumContainer.setVisibility(visibility);
        settingsDownloadsManageVideoQualityHighContainer.setVisibility(visibility);

        settingsDownloadsManageVideoQualityLowSeparator.setVisibility(visibility);
        settingsDownloadsManageVideoQualityMediumSeparator.setVisibility(visibility);
        settingsDownloadsManageVideoQualityHighSeparator.setVisibility(visibility);
    }

}
