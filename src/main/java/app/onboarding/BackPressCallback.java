/*
 * Back-press handler, created enabled by super(true), that finishes the activity hosting the given
 * onboarding fragment.
 */
package app.onboarding;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import pt.nos.onboarding.OnboardingFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final OnboardingFragment fragment;

    public BackPressCallback(OnboardingFragment onboardingFragment) {
        super(true);
        this.fragment = onboardingFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached from its activity, and in that
        // case the press does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
