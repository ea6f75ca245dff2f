/*
 * One click listener class serves many settings rows, and the row's behavior is fixed by the index
 * given at construction. Index 0 advances the player's menu controller listener and then backs out
 * of the activity. Index 1 logs out. The other branches go through the fragment's
 * SettingsViewModel. They either emit an action type and then request a URL by a string key, or
 * post a navigation event to the live data returned by getPinStatusLive. Any index outside 0 to 9
 * falls into the licence branch.
 */
package pt.nos.settings.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.actions.HelpPageUrlEvent;
import app.actions.IntellectualPropertyEvent;
import app.actions.ManageDevicesEvent;
import app.actions.MyApplicationsUrlAction;
import app.actions.AccountChangePasswordUrlEvent;
import app.actions.AccountPersonalAreaUrlEvent;
import app.actions.TermsConditionsEvent;

import app.settings.navigation.LicenseNavigation;
import app.settings.navigation.TermsAndConditionsNavigation;

import kotlin.jvm.internal.Intrinsics;

import player.controls.PlayerController;
import player.controls.PlayerControlsListener;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Index 0 to 9 picks a distinct action. Any other value, negatives included, opens the licence
     * screen.
     */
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
        // Both steps are null-guarded independently, so with no listener attached the screen still
        // closes, and with no activity the channel still advances.
        case 0:
            // Every branch first asserts the fragment from the constructor is non-null and throws
            // if it was null.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            PlayerController menuController = fragment.getMenuController();
            PlayerControlsListener playerControlsListener = menuController.listener;
            if (playerControlsListener != null) {
                playerControlsListener.onNextChannel();
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        case 1:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
            settingsViewModel.logout();
            return;
        case 2:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel2 = fragment.getSettingsViewModel();
            // LiveData.setValue must run on the main thread, which holds here because click
            // callbacks are delivered there.
            settingsViewModel2.getPinStatusLive().setValue(SettingsNavigationEvent.EditProfileNavigation.INSTANCE);
            return;
        case 3:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel3 = fragment.getSettingsViewModel();
            settingsViewModel3.getPinStatusLive().setValue(SettingsNavigationEvent.CreateNewProfileNavigation.INSTANCE);
            return;
        case 4:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel4 = fragment.getSettingsViewModel();
            // The action type is emitted before the URL request, so the event is recorded even if
            // fetching the URL fails. The string is the key that selects which URL is requested.
            settingsViewModel4.emitActionType(AccountChangePasswordUrlEvent.instance);
            settingsViewModel4.getSettingUrl("nos_id_change_password_url");
            return;
        case 5:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel5 = fragment.getSettingsViewModel();
            // Cases 5 and 6 request the same personal-area URL key, so only the emitted action
            // type tells them apart.
            settingsViewModel5.emitActionType(ManageDevicesEvent.instance);
            settingsViewModel5.getSettingUrl("nos_id_personal_area_url");
            return;
        case 6:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel6 = fragment.getSettingsViewModel();
            settingsViewModel6.emitActionType(AccountPersonalAreaUrlEvent.instance);
            settingsViewModel6.getSettingUrl("nos_id_personal_area_url");
            return;
        case 7:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel7 = fragment.getSettingsViewModel();
            settingsViewModel7.emitActionType(MyApplicationsUrlAction.INSTANCE);
            settingsViewModel7.getSettingUrl("nos_id_my_applications_url");
            return;
        case 8:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel8 = fragment.getSettingsViewModel();
            settingsViewModel8.emitActionType(HelpPageUrlEvent.instance);
            settingsViewModel8.getSettingUrl("help_page_url");
            return;
        case 9:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel9 = fragment.getSettingsViewModel();
            settingsViewModel9.emitActionType(TermsConditionsEvent.instance);
            // The terms navigation carries the view model's current PIN code, read at click time.
            settingsViewModel9.getPinStatusLive().setValue(new TermsAndConditionsNavigation(settingsViewModel9.getPinCode()));
            return;
        // The fallback for every unmatched index. For example, an index of 10 or -1 ends up here.
        default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            SettingsViewModel settingsViewModel10 = fragment.getSettingsViewModel();
            settingsViewModel10.emitActionType(IntellectualPropertyEvent.instance);
            // The licence navigation event is built with the licence text fetched from the view
            // model at the moment of the click.
            settingsViewModel10.getPinStatusLive().setValue(new LicenseNavigation(settingsViewModel10.getLicenseText()));
            return;
    }
}
}
