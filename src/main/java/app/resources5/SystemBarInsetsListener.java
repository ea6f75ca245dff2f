/*
 * On each global layout, measures how much of the window's root view lies outside the activity's
 * root layout. It subtracts the status and navigation bar heights and publishes the rest to the
 * main view model's insetHeight flow. The bar heights are looked up once, in the constructor.
 */
package app.resources5;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import pt.nos.iris.online.databinding.ActivityMainBinding;

import pt.nos.iris.online.MainActivity;

public final class SystemBarInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final FrameLayout rootLayout;
    public final float statusBarHeight;
    public final float navigationBarHeight;

    @Override
    public final void onGlobalLayout() {
        View root = this.rootLayout;
        // Example: a root view of 2400 px and a layout of 1500 px give 900, and bars of 126 and 63
        // leave 711. If the difference is only 150, the result is clamped to 0.
        int contentHeight = root.getRootView().getHeight() - root.getHeight();
        InsetsViewModel viewModel = activity.getMainViewModel();

        // Height taken by other views once the system bars are subtracted, never negative.
        float f = contentHeight - this.navigationBarHeight - this.statusBarHeight;
        Float insetHeight = f < 0.0F ? 0.0F : f;

        viewModel.insetHeight.setValue(insetHeight);
    }


    public SystemBarInsetsListener(MainActivity activity) {
        this.activity = activity;

        ActivityMainBinding binding = activity.mBinding;
        if (binding == null) {
            // The activity's binding must already exist when this listener is constructed;
            // otherwise this throws.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FrameLayout root2 = binding.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "this@MainActivity.mBinding.root");
        this.rootLayout = root2;

        // getIdentifier returns 0 when the name is unknown, which leaves that bar height at 0.
        int navigationBarResId = activity.getApplicationContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        this.navigationBarHeight = navigationBarResId > 0
                ? (float) activity.getResources().getDimensionPixelSize(navigationBarResId)
                : (float) (0.0);


        int resourceId = activity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = resourceId > 0 ?
                (float) activity.getResources().getDimensionPixelSize(resourceId)
                : (float) (0.0);

        activity.getMainViewModel().insetHeight.setValue(0.0f);
    }

}
