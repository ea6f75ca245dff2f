/*
 * Specialises the browse fragment in just two points. newInstance puts the reference colour into
 * the argument bundle under REFERENCE_COLOR_KEY. createScreenView reports the My TV category
 * screen to analytics in place of the inherited hook.
 */
package pt.nos.iris.online.topbar.mytv;

import android.os.Bundle;

import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.topbar.browse.MainBrowseFragment;

public class MainMyTVFragment extends MainBrowseFragment {

    public static MainMyTVFragment newInstance(int reference_color) {
        MainMyTVFragment frag = new MainMyTVFragment();
        Bundle args = new Bundle();
        args.putInt("REFERENCE_COLOR_KEY", reference_color);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void createScreenView() {
        GAnalytics.createScreenView(GAScreen.Screen.MYTV_CATEGORY);
    }
}
