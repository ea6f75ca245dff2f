/*
 * Shows a warning with an activate and a cancel button. Activate turns off the Wi-Fi-only download
 * setting through StorageHelper. Either button then pops the action back stack and triggers the
 * activity's back handling. The generated binding routes both clicks to onClick.
 */
package pt.nos.iris.online.topbar.zalveLix.offline;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.offline.StorageHelper;

public class WarningWifiFragment extends Fragment {

    NosTextView warningTitle;

    NosTextView warningDesc;

    NosButton activateBtn;

    NosButton cancelBtn;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_warning_wifi, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Called by the generated binding for the two bound buttons only, so other ids match no case
     * and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activateBtn:
                // Activate clears the Wi-Fi-only setting, then falls into the cancel branch to
                // close the same way.
                StorageHelper.setDownloadWifiOnlyEnabled(false, getContext());
                // falls through: both buttons close the warning
            case R.id.cancelBtn:
                closeFragment();
                // Runs after the back stack pop and calls getActivity again without a null check.
                getActivity().onBackPressed();

        }
    }

    /**
     * The activity check skips the pop when the fragment is no longer attached.
     */
    private void closeFragment() {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // pops the action stack, inclusive
            getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5", 1);
        }
    }

    public static WarningWifiFragment newInstance() {
        return new WarningWifiFragment();
    }
}
