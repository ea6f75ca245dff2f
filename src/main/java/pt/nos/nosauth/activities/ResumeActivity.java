package pt.nos.nosauth.activities;

import android.app.Activity;
import android.os.Bundle;

import pt.nos.nosauth.NOSAuth;

/**
 * The sign-in redirect's landing activity: AppAuth starts it with the completed authorization
 * response, which is handed to NOSAuth to exchange the code for tokens; the browser starts it with
 * the sign-out page's redirect, which ends NOSAuth's logout flow; then it closes.
 */
public class ResumeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.net.Uri data = getIntent().getData();
        if (data != null && "logout".equals(data.getLastPathSegment())) {
            // the sign-out page's redirect (<scheme>://oauth2redirect/logout) ends the logout flow
            NOSAuth.getInstance(getApplicationContext()).resumeLogoutFlow();
        } else {
            NOSAuth.getInstance(getApplicationContext()).resumeAuthorizationFlow(getIntent());
        }
        finish();
    }
}
