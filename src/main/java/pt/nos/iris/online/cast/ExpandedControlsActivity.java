/*
 * Shows the Cast expanded controller with a cast button in its menu. It locks the screen
 * orientation based on whether the app reports a tablet, and logs the screen to Firebase analytics
 * on each resume.
 */
package pt.nos.iris.online.cast;

import android.content.pm.ActivityInfo;
import android.view.Menu;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.FirebaseAnalyticsManager;
import pt.nos.iris.online.analytics.GAScreen;

public class ExpandedControlsActivity extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Connects the inflated media_route_menu_item to the Cast framework, so it works as the
        // route picker button.
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(
                this, menu, R.id.media_route_menu_item);

        prepareOrientation();
        return true;
    }

    private void prepareOrientation() {
        if(((AppInstance)getApplication()).isTab()) {
            // Tablets follow the sensor between the two landscape orientations. All other devices
            // stay in portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume(){
        // Logs the screen before super.onResume, so analytics sees it on every return to the
        // activity and not only on the first launch.
        FirebaseAnalyticsManager.setCurrentScreen(this, GAScreen.Screen.CHROMECAST_EXPANDED_CONTROLLER.getScreenString(),ExpandedControlsActivity.class.getSimpleName());
        super.onResume();
    }
}
