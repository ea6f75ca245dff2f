/*
 * Shows the installed app's version name in a settings tab: onCreateView inflates the layout,
 * binds versionText through ButterKnife and reads the version name from the PackageManager, and
 * onDestroyView releases that binding.
 */
package pt.nos.iris.online.settings.pages;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;

/**
 * Settings page showing the app's version name. Written from its callers (SettingsActivity's pages and the
 * page's _ViewBinding, which binds versionText).
 */
public class SettingsAppVersionFragment extends BaseZalveLixFragment {

    NosTextView versionText;

    private Unbinder unbinder;

    public static SettingsAppVersionFragment newInstance() {
        return new SettingsAppVersionFragment();
    }

    /**
     * Returns the tabTitle field inherited from the base class, as stored by setTabTitle.
     */
    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_app_version, container, false);
        // Binding has to come before the setText calls below, or versionText would still be null.
        unbinder = ButterKnife.bind(this, view);
        try {
            versionText.setText(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the text is left blank and the view is still created.
            versionText.setText("");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once the view is gone keeps the fragment from holding references to the old
        // views.
        unbinder.unbind();
    }
}
