/*
 * Handles back-style clicks on the terms or license screen by asking the hosting activity to go
 * back. Both kind branches make the same onBackPressed call, so the result does not depend on
 * kind.
 */
package app.pin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.settings.ui.other.TermsOrLicenseFragment;

public final class TermsBackClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsOrLicenseFragment fragment;

    public TermsBackClickListener(TermsOrLicenseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        TermsOrLicenseFragment termsOrLicenseFragment = this.fragment;
        switch (kind) {
            case 0: {
                // This checks only the stored fragment. If it was constructed with null, the click
                // fails here rather than when the listener was created.
                Intrinsics.checkNotNullParameter(termsOrLicenseFragment, "this$0");
                FragmentActivity activity = termsOrLicenseFragment.getActivity();
                // When getActivity yields null the click is ignored instead of throwing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(termsOrLicenseFragment, "this$0");
                FragmentActivity activity = termsOrLicenseFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
