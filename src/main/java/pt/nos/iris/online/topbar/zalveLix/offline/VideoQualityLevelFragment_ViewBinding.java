/*
 * Fills the three quality button fields of a VideoQualityLevelFragment from its inflated view and
 * clears them again. ButterKnife.bind creates it, and the fragment's onDestroyView calls unbind.
 */
package pt.nos.iris.online.topbar.zalveLix.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;

public final class VideoQualityLevelFragment_ViewBinding implements Unbinder {
    private VideoQualityLevelFragment target;

    public VideoQualityLevelFragment_ViewBinding(VideoQualityLevelFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view is not a NosButton.
        target.lowVideoQualityButton = Utils.findRequiredViewAsType(source, R.id.lowVideoQualityButton, "field 'lowVideoQualityButton'", NosButton.class);
        target.mediumVideoQualityButton = Utils.findRequiredViewAsType(source, R.id.mediumVideoQualityButton, "field 'mediumVideoQualityButton'", NosButton.class);
        target.highVideoQualityButton = Utils.findRequiredViewAsType(source, R.id.highVideoQualityButton, "field 'highVideoQualityButton'", NosButton.class);
    }

    @Override
    public void unbind() {
        VideoQualityLevelFragment target = this.target;
        // Nulling target after the first call makes a second unbind throw instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lowVideoQualityButton = null;
        target.mediumVideoQualityButton = null;
        target.highVideoQualityButton = null;
    }
}
