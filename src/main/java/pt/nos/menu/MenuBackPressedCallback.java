/*
 * Handles the system back press for MenuFragment. At the root of the Home or My TV menu it
 * finishes the activity; otherwise it hands the press to backPressAfterPendingTransactions in a
 * coroutine. It reads rootNavigated and the menu type from the fragment and writes backFromDevice.
 * MenuNavigationListener keeps that state current as destinations change.
 */
package pt.nos.menu;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pt.nos.libraries.data_repository.enums.MenuItemType;

public final class MenuBackPressedCallback extends OnBackPressedCallback {
    public final MenuFragment fragment;

    public MenuBackPressedCallback(MenuFragment menuFragment) {
        // The callback is enabled from construction, so it intercepts back presses until it is
        // disabled below.
        super(true);
        this.fragment = menuFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        MenuFragment menuFragment = this.fragment;
        boolean rootNavigated = menuFragment.rootNavigated;
        if (rootNavigated) {
            menuFragment.backFromDevice = true;
        }
        // Back at the root of Home or My TV closes the app
        if (rootNavigated && (menuFragment.getMenuViewModel().getMenuType() == MenuItemType.MY_TV || menuFragment.getMenuViewModel().getMenuType() == MenuItemType.HOME)) {
            // Disabling first stops this callback from intercepting further back presses while the
            // activity finishes; a detached fragment has no activity and throws just below.
            setEnabled(false);
            Activity activity = menuFragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            activity.finish();
        } else {
            // The coroutine runs in the fragment view's lifecycle scope, so it is cancelled if
            // that view is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BackPressAfterPendingTransactionsKt.backPressAfterPendingTransactions(this, menuFragment, continuation));
        }
    }
}
