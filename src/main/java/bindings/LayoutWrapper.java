/*
 * Pairs a view group and a text label as a view binding, with kind choosing which layout class
 * getRoot casts the group to; a group that does not match its kind makes getRoot throw
 * ClassCastException.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LayoutWrapper implements androidx.viewbinding.ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final TextView label;

    @Override
    public final View getRoot() {
        // kind 0 wraps a LinearLayout, any other kind a LinearLayoutCompat
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.group;
            default:
                return (LinearLayoutCompat) this.group;
        }
    }

    /**
     * Arguments come as group, label, then kind.
     */
    public LayoutWrapper(ViewGroup group, TextView label, int kind) {
        this.kind = kind;
        this.group = group;
        this.label = label;
    }

}
