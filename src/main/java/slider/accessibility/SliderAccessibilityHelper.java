/*
 * Exposes each thumb of a Material slider as a virtual accessibility view whose id is the thumb's
 * index in getValues. Hit testing and node bounds both use the rectangle that slider.s writes into
 * tempRect for a thumb. Actions pass a new value to slider.q and, when it returns true, refresh
 * the slider and the virtual view. Node info reports the value range, the scroll actions still
 * possible and a spoken label built from the value.
 */
package slider.accessibility;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.bumptech.glide.e_2;
import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.Locale;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import resources.MaterialStrings;

import touchhelper.VirtualViewHelper;

public final class SliderAccessibilityHelper extends VirtualViewHelper {
    public final BaseSlider slider;
    /** Temporary rectangle used to calculate thumb bounds. */
    public final Rect tempRect = new Rect();

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.slider = slider;
    }

    @Override
    public final int findThumbAt(float x, float y) {
        // Returns the first thumb whose rectangle holds the point, with coordinates truncated to
        // ints, or -1 when none does; tempRect is overwritten on each pass.
        for (int i = 0; i < slider.getValues().size(); i++) {
            slider.s(i, tempRect);

            if (tempRect.contains((int) x, (int) y)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final void collectVirtualViewIds(ArrayList virtualViewIds) {
        // Ids run from 0 to count - 1, matching the indexes the other methods pass to getValues
        // and s.
        for (int i = 0; i < slider.getValues().size(); i++) {
            virtualViewIds.add(i);
        }
    }

    @Override
    public final boolean performSliderAction(int virtualViewId, int action, Bundle arguments) {
        // A disabled slider refuses every action.
        if (!slider.isEnabled()) {
            return false;
        }

        switch (action) {
            case android.R.id.accessibilityActionSetProgress:
                // Set progress needs the progress argument; without it, or when q returns false,
                // the action fails.
                if (arguments != null
                        && arguments.containsKey(
                        AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
                    float value =
                            arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
                    if (slider.q(virtualViewId, value)) {
                        slider.t();
                        slider.postInvalidate();
                        invalidateVirtualView(virtualViewId);
                        return true;
                    }
                }

                return false;

            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                float increment = slider.o0;
                // A zero step is treated as 1, so the division below stays finite.
                if (increment == 0) {
                    increment = 1;
                }

                // Large ranges take bigger steps so that about 20 actions cover them
                float range = (slider.k0 - slider.j0) / increment;
                // Example: k0 - j0 = 100 with step 1 gives range 100 and a step of 1 * round(5) =
                // 5, and a range of 30 gives round(1.5) = 2. Ranges of 20 or less keep the base
                // step.
                if (!(range <= 20)) {
                    increment *= Math.round(range / 20);
                }

                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    increment = -increment;
                }

                // When i() returns true the direction is flipped once more, so backward on such a
                // slider increases the value.
                if (slider.i()) {
                    increment = -increment;
                }

                // The stepped value goes through e_2.f with the slider's from and to values before
                // reaching q.
                if (slider.q(
                        virtualViewId,
                        e_2.f((Float) slider.getValues()
                                .get(virtualViewId) + increment, slider.getValueFrom(), slider.getValueTo()))) {
                    slider.t();
                    slider.postInvalidate();
                    invalidateVirtualView(virtualViewId);
                    return true;
                }

                return false;

            default:
                return false;
        }
    }

    @Override
    public final void populateNodeInfo(int virtualViewId, NodeInfoWrapper node) {
        // Set progress is always offered, while each scroll action is offered only when enabled
        // and the value is not already at that end.
        node.addAction(NodeAction.SET_PROGRESS);
        float value = (Float) slider.getValues().get(virtualViewId);
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();

        if (slider.isEnabled()) {
            if (value > valueFrom) {
                node.addActionById(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (value < valueTo) {
                node.addActionById(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }

        AccessibilityNodeInfo nodeInfo = node.info;
        nodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(
                AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, valueFrom, valueTo, value));
        // Reported under the SeekBar class name, so accessibility services treat the node as a
        // seek bar.
        node.setClassName(SeekBar.class.getName());

        StringBuilder contentDescription = new StringBuilder();
        if (slider.getContentDescription() != null) {
            contentDescription.append(slider.getContentDescription()).append(",");
        }
        String valueText;
        if ((int) value == value) { // Check for int to avoid unnecessary decimal points
            // For example, 3.0 reads as 3 and 2.5 as 2.50. These use the default locale; only the
            // joining format below uses Locale.US.
            valueText = String.format("%.0f", value);
        } else {
            valueText = String.format("%.2f", value);
        }
        String text;
        String format = "%s, %s";
        String defaultText = slider.getContext().getString(MaterialStrings.material_slider_value);
        // With several thumbs, the last id gets the range-end label and id 0 the range-start one,
        // checked in that order, and middle thumbs get an empty label. A single thumb uses the
        // plain value label.
        if (slider.getValues().size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                text = slider.getContext().getString(MaterialStrings.material_slider_range_end);
            } else if (virtualViewId == 0) {
                text = slider.getContext().getString(MaterialStrings.material_slider_range_start);
            } else {
                text = "";
            }
        } else {
            text = defaultText;
        }
        // The result is the optional description plus a comma, then the label, a comma and a
        // space, then the value text; a middle thumb therefore yields only ", " before its value.
        contentDescription.append(String.format(Locale.US, format, text, valueText));
        node.setContentDescription(contentDescription.toString());

        // Bounds come from the same thumb rectangle used for hit testing.
        slider.s(virtualViewId, tempRect);
        nodeInfo.setBoundsInParent(tempRect);
    }
}
