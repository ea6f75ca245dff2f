/*
 * Holds one device row's views as public final fields filled by the constructor, with getRoot
 * handing back rootView as the row's view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one household-device row (layout settings_box_item) that the device list binds.
 */
public final class DeviceItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnArrowOrPencil;
    public final ConstraintLayout itemLayout;
    public final TextView settingTitle;
    /**
     * Typed as a plain View, so only general View calls such as visibility changes apply to it.
     */
    public final View space;

    public DeviceItemBinding(ConstraintLayout rootView, ImageView btnArrowOrPencil, ConstraintLayout itemLayout,
                             TextView settingTitle, View space) {
        this.rootView = rootView;
        this.btnArrowOrPencil = btnArrowOrPencil;
        this.itemLayout = itemLayout;
        this.settingTitle = settingTitle;
        this.space = space;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
