/*
 * Reacts to focus changes on a field of the MiveMex fragment. When focus arrives, it asks the
 * fragment to add the phone number code prefix, passing in the fragment's own text watcher. Losing
 * focus does nothing.
 */
package app.mivemex.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.welcome.ui.mivemex.MiveMexFragment;

public final class PasswordlessFocusListener implements View.OnFocusChangeListener {
    public final MiveMexFragment fragment;

    public PasswordlessFocusListener(MiveMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MiveMexFragment authFragment = this.fragment;
        Intrinsics.checkNotNullParameter(authFragment, "this$0");
        if (hasFocus) {
            authFragment.prefixPhoneNumberCode(authFragment.textWatcher);
        }
    }
}
