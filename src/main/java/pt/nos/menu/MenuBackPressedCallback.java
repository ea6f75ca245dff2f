package pt.nos.menu;

import android.app.Activity;

import androidx.activity.o_2;

import common.ArrayListBuilder;

import coroutines.NavControllerProvider;

import pt.nos.libraries.data_repository.enums.MenuItemType;

public final class MenuBackPressedCallback extends o_2 {
    public final MenuFragment fragment;

    public MenuBackPressedCallback(MenuFragment menuFragment) {
        super(true);
        this.fragment = menuFragment;
    }

    @Override
    public final void a() {
        // rootNavigated is set by MenuNavigationListener, and only for non-search destinations.
        MenuFragment menuFragment = this.fragment;
        boolean rootNavigated = menuFragment.rootNavigated;
        if (rootNavigated) {
            // backFromDevice is recorded for any back press at the root, before the exit decision.
            menuFragment.backFromDevice = true;
        }
        // Back at the root of Home or My TV closes the app
        if (rootNavigated && (menuFragment.getMenuViewModel().getMenuType() == MenuItemType.MY_TV || menuFragment.getMenuViewModel().getMenuType() == MenuItemType.HOME)) {
            b(false);
            Activity activity = menuFragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            activity.finish();
        } else {
            ArrayListBuilder.launch(NavControllerProvider.lifecycleScope(menuFragment.getViewLifecycleOwner()), null, null, new MenuFragment$addOnBackPressedCallback$1$handleOnBackPressed$1(this, menuFragment, null), 3);
        }
    }
}
