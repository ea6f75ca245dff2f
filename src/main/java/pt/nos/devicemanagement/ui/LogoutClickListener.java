/*
 * Click handler that asks the device management fragment's view model to log out; the clicked view
 * itself is ignored.
 */
package pt.nos.devicemanagement.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final DeviceManagementFragment fragment;

    public LogoutClickListener(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceManagementFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is fetched from the fragment on each click rather than cached.
        final DeviceManagementViewModel viewModel = fragment.getViewModel();

        viewModel.logout();
    }
}
