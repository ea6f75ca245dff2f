package app.zalvelix;

import android.view.View;

import pt.nos.zalvelix.ui.ZalveLixFragment;

/**
 * Turns a click into a back press on the fragment's activity, with behaviour chosen by buttonId.
 */
public final class ZalveLixClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs.
    public final int buttonId;
    public final ZalveLixFragment fragment;

    public ZalveLixClickListener(ZalveLixFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    public void onClick(View view) {
        int buttonId = this.buttonId;
        ZalveLixFragment zalveLixFragment = this.fragment;
        switch (buttonId) {
            // Plain back press; backNavigationRequested is left unchanged.
            case 0: {
                androidx.fragment.app.FragmentActivity activity = zalveLixFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                // Set before onBackPressed so code run during the back press already sees true. If
                // getActivity() yields null, the flag stays set and no back press happens.
                zalveLixFragment.backNavigationRequested = true;
                androidx.fragment.app.FragmentActivity activity = zalveLixFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            // Any buttonId other than 0 and 1 behaves exactly like 1.
            default: {
                zalveLixFragment.backNavigationRequested = true;
                androidx.fragment.app.FragmentActivity activity = zalveLixFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
