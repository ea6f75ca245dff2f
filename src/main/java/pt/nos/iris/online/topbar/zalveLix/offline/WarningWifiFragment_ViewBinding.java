/*
 * Binds WarningWifiFragment's two text views and two buttons from its inflated view. It forwards
 * clicks on either button to the fragment's single onClick, which tells them apart by view id. It
 * keeps the two button views so unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package pt.nos.iris.online.topbar.zalveLix.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;

public class WarningWifiFragment_ViewBinding implements Unbinder {
    private WarningWifiFragment target;

    /**
     * Held separately because unbind nulls the fragment's button fields but still has to reach
     * these views to remove their listeners.
     */
    private View activateBtnView;
    private View cancelBtnView;

    public WarningWifiFragment_ViewBinding(final WarningWifiFragment target, View source) {
        this.target = target;

        target.warningTitle = Utils.findRequiredViewAsType(source, R.id.warningTitle, "field 'warningTitle'", NosTextView.class);
        target.warningDesc= Utils.findRequiredViewAsType(source, R.id.warningDesc, "field 'warningDesc'", NosTextView.class);

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from the layout, so
        // the layout must contain both buttons.
        view = Utils.findRequiredView(source, R.id.activateBtn, "field 'activateBtn' and method 'onClick'");
        // castView checks the found view is a NosButton and throws if it has another type.
        target.activateBtn= Utils.castView(view, R.id.activateBtn, "field 'activateBtn'", NosButton.class);
        activateBtnView= view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick, so one tap gives one
        // onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn= Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", NosButton.class);
        cancelBtnView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WarningWifiFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.warningTitle = null;
        target.warningDesc= null;
        target.activateBtn = null;
        target.cancelBtn = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, so the views
        // no longer keep it reachable.
        activateBtnView.setOnClickListener(null);
        activateBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
