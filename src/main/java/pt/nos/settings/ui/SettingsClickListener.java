package pt.nos.settings.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.actions.HelpPageUrlEvent;
import app.actions.IntellectualPropertyEvent;
import app.actions.ManageDevicesEvent;
import app.actions.MyApplicationsUrlAction;
import app.actions.NosIdChangePasswordUrlEvent;
import app.actions.NosIdPersonalAreaUrlEvent;
import app.actions.TermsConditionsEvent;

import app.settings.navigation.LicenseNavigation;
import app.settings.navigation.NoArgNavigationA;
import app.settings.navigation.NoArgNavigationD;
import app.settings.navigation.TermsAndConditionsNavigation;

import com.bumptech.glide.c_2;
import com.google.gson.internal.g_2;
import kotlin.jvm.internal.Intrinsics;

import builders.ArrayListBuilder;

import player.controls.PlayerController;
import player.controls.PlayerControlsListener;

/**
 * One listener class serves many settings rows, and index picks the action. Indices 0 to 9 each
 * have a case. Any other value, including negatives, opens the license screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i= this.index;
        SettingsFragment fragment = this.fragment;
    switch (i)
    {
        case 0:
            int i2 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // menuController must be set before this row is clicked, or the click fails. The
            // listener behind it is optional.
            PlayerController menuController = fragment.menuController;
            if (menuController == null) {
                g_2.m0("menuController");
                throw null;
            }
            PlayerControlsListener playerControlsListener = menuController.listener;
            if (playerControlsListener != null) {
                // The channel change is requested before leaving the screen. This case does
                // nothing more if the fragment has no activity.
                playerControlsListener.onNextChannel();
            }
            l_2 activity = fragment.x1();
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        case 1:
            int i3 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
            // Logout runs asynchronously, so this click returns before it finishes.
            ArrayListBuilder.launch(c_2.o(settingsViewModel), null, null, new SettingsViewModel$logout$1(settingsViewModel, null), 3);
            return;
        case 2:
            int i4 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel2 = fragment.getSettingsViewModel();
            // Navigation is requested by posting to pinStatus, not by navigating directly.
            settingsViewModel2.pinStatus.j(NoArgNavigationA.INSTANCE);
            return;
        case 3:
            int i5 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel3 = fragment.getSettingsViewModel();
            settingsViewModel3.pinStatus.j(NoArgNavigationD.INSTANCE);
            return;
        case 4:
            int i6 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel4 = fragment.getSettingsViewModel();
            // In the URL cases the analytics event is emitted before the URL is requested, so it
            // is sent even if the URL lookup fails.
            SettingsViewModel.emitActionType(settingsViewModel4, NosIdChangePasswordUrlEvent.instance);
            settingsViewModel4.getSettingUrl("nos_id_change_password_url");
            return;
        case 5:
            int i7 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel5 = fragment.getSettingsViewModel();
            SettingsViewModel.emitActionType(settingsViewModel5, ManageDevicesEvent.instance);
            settingsViewModel5.getSettingUrl("nos_id_personal_area_url");
            return;
        case 6:
            int i8 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel6 = fragment.getSettingsViewModel();
            SettingsViewModel.emitActionType(settingsViewModel6, NosIdPersonalAreaUrlEvent.instance);
            settingsViewModel6.getSettingUrl("nos_id_personal_area_url");
            return;
        case 7:
            int i9 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel7 = fragment.getSettingsViewModel();
            SettingsViewModel.emitActionType(settingsViewModel7, MyApplicationsUrlAction.INSTANCE);
            settingsViewModel7.getSettingUrl("nos_id_my_applications_url");
            return;
        case 8:
            int i10 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel8 = fragment.getSettingsViewModel();
            SettingsViewModel.emitActionType(settingsViewModel8, HelpPageUrlEvent.instance);
            settingsViewModel8.getSettingUrl("help_page_url");
            return;
        case 9:
            int i11 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel9 = fragment.getSettingsViewModel();
            SettingsViewModel.emitActionType(settingsViewModel9, TermsConditionsEvent.instance);
            // pinCode is read when the row is clicked. A later change does not reach this
            // navigation.
            settingsViewModel9.pinStatus.j(new TermsAndConditionsNavigation(settingsViewModel9.pinCode));
            return;
        default:
            int i12 = SettingsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel10 = fragment.getSettingsViewModel();
            SettingsViewModel.emitActionType(settingsViewModel10, IntellectualPropertyEvent.instance);
            // licenseText is read when the row is clicked, so it is whatever the view model holds
            // at that moment.
            settingsViewModel10.pinStatus.j(new LicenseNavigation(settingsViewModel10.licenseText));
            return;
    }
}
}
