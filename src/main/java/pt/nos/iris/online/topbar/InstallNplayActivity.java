/*
 * Sends the user to the NPlay app, whose package name comes from the bootstrap. onCreate opens the
 * app right away if it is installed, or the Play Store if it is not. onResume checks again on
 * every resume and sets the button's label and click action to match, so returning after an
 * install turns "install" into "open". The cast mini controller is inflated only when Play
 * Services are available.
 */
package pt.nos.iris.online.topbar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewStub;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.utils.ApplicationManager;
import pt.nos.iris.online.utils.PlayServicesChecker;

public class InstallNplayActivity extends FragmentActivity {

    private NosButton installBtn = null;
    private Typeface fontBold = null;
    /**
     * Set in onCreate and reused by onResume, which runs after onCreate.
     */
    private PackageManager pm = null;


    private void launchApp(String appPackageName) {
        Intent LaunchIntent = getPackageManager()
                .getLaunchIntentForPackage(appPackageName);

        // getLaunchIntentForPackage returns null when the package has no launch intent; in that
        // case nothing is started.
        if (LaunchIntent != null) {
            startActivity(LaunchIntent);
        }
    }

    protected void initCastMiniContriller() {
        ViewStub miniControllerStub = (ViewStub) findViewById(R.id.cast_minicontroller);
        if (PlayServicesChecker.isGooglePlayServicesAvailable(this)) {
            // Without Play Services the stub is never inflated, so no mini controller view is
            // added.
            miniControllerStub.inflate();
        }
    }

    private void launchPlayStore(String appPackageName) {
        try {
            // The market: scheme is tried first; if no activity handles it, the web store URL is
            // opened instead, and that second start is not wrapped in a try.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException exception) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_install_nplay);

        installBtn = (NosButton) findViewById(R.id.nplay_install_button);

        pm = getApplicationContext().getPackageManager();

        // The redirect happens straight away, and this activity stays underneath, where the button
        // is shown when the user comes back.
        if (ApplicationManager.isPackageInstalled(StaticClass.getMyBootstrap().getNPlayAppPackageName(), pm)) {
            launchApp(StaticClass.getMyBootstrap().getNPlayAppPackageName());
        } else {
            launchPlayStore(StaticClass.getMyBootstrap().getNPlayAppPackageName());
        }

        initCastMiniContriller();//Show the Chromecast mini controller if Play Services are available

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The install check is repeated here rather than cached, so the button reflects the
        // current install state.
        if (ApplicationManager.isPackageInstalled(StaticClass.getMyBootstrap().getNPlayAppPackageName(), pm)) {
            installBtn.setMainText(getResources().getString(R.string.nplay_open));
            installBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchApp(StaticClass.getMyBootstrap().getNPlayAppPackageName());
                }
            });
        } else {
            installBtn.setMainText(getResources().getString(R.string.nplay_install));
            installBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchPlayStore(StaticClass.getMyBootstrap().getNPlayAppPackageName());
                }
            });
        }
    }
}
