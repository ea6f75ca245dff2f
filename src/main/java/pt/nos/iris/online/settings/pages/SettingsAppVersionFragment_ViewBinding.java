/*
 * Binds the app version fragment's single version text view from its inflated view and clears it
 * on unbind. Each binding object can be unbound only once.
 */
package pt.nos.iris.online.settings.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class SettingsAppVersionFragment_ViewBinding implements Unbinder {
    private SettingsAppVersionFragment target;

    public SettingsAppVersionFragment_ViewBinding(SettingsAppVersionFragment target, View source) {
        this.target = target;

        target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", NosTextView.class);
    }

    @Override
    public void unbind() {
        SettingsAppVersionFragment target = this.target;
        // Because target is already null after the first unbind, a second unbind fails loudly
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionText = null;
    }
}
