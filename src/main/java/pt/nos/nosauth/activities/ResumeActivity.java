package pt.nos.nosauth.activities;

import android.app.Activity;
import android.os.Bundle;

import pt.nos.nosauth.NOSAuth;

/**
 * The sign-in redirect's landing activity: AppAuth starts it with the completed authorization
 * response, which is handed to NOSAuth to exchange the code for tokens; then it closes.
 */
public class ResumeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NOSAuth.getInstance(getApplicationContext()).resumeAuthorizationFlow(getIntent());
        finish();
    }
}
