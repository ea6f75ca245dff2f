/*
 * Handles the system back press for ZalveLixFragment while its view binding exists. On tablets, an
 * open secondary drawer is closed first and the press ends there. Otherwise, if no back navigation
 * is running and the view model is not dismissed, it logs the navigation type, marks the back
 * press as handled, disables itself and hands the press on to the activity. When back navigation
 * is already running or the view model is dismissed, handleBackPress runs in the view lifecycle
 * scope.
 */
package pt.nos.zalvelix.ui;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.navigation.NavigationView;
import kotlin.jvm.internal.Intrinsics;

import app.zalvelix.bindings.ZalveLixBinding;

import app.resources4.TabletDeviceKt;

import pt.nos.libraries.analytics.enums.UserActionType;

public final class ProgrammeBackPressCallback extends OnBackPressedCallback {
    public final ZalveLixFragment fragment;

    public ProgrammeBackPressCallback(ZalveLixFragment fragment) {
        // Starts enabled, so this callback receives back presses until it disables itself.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ZalveLixFragment fragment = this.fragment;
        // With no binding the callback is still enabled, so the press is consumed and nothing
        // happens.
        if (fragment.binding != null) {
            if (!fragment.isBackNavigating && !fragment.getViewModel().isDismissed) {
                Context context = fragment.getContext();
                Intrinsics.checkNotNull(context);
                // The drawer check runs only on tablets, and only when the layout has a
                // navigationView, since that binding field can be null.
                if (TabletDeviceKt.isTabletDevice(context)) {
                    ZalveLixBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (binding.navigationView != null) {
                        ZalveLixBinding binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        ZalveLixBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        NavigationView navigationView = binding2.navigationView;
                        Intrinsics.checkNotNull(navigationView);
                        if (binding1.secondaryDrawer.isDrawerOpen(navigationView) && !fragment.isBackNavigating) {
                            ZalveLixBinding binding3 = fragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            // Closing the drawer consumes the press without logging anything, so
                            // the next press reaches the navigation path.
                            binding3.secondaryDrawer.closeDrawers();
                            return;
                        }
                    }
                }
                // The event type is BACK_APP if the fragment is navigating, else AUTO if the view
                // model set autoBack, else BACK_DEVICE.
                UserActionType type = fragment.isNavigating ? UserActionType.BACK_APP
                        : fragment.getViewModel().autoBack ? UserActionType.AUTO : UserActionType.BACK_DEVICE;
                fragment.getViewModel().logNavigationEvent(type);
                fragment.getViewModel().backHandled = true;
                // The callback must be disabled before re-dispatching; otherwise
                // activity.onBackPressed would route the press straight back here.
                setEnabled(false);
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            } else {
                // EmptyCoroutineContext adds nothing, so the coroutine runs on the lifecycle
                // scope's own dispatcher and is cancelled when the view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> BackPressHandlingKt.handleBackPress(this, fragment, continuation));
            }
        }
    }
}
