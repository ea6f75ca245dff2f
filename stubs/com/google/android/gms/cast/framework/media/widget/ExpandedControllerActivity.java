// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;

/**
 * The framework's full-screen controller for the media playing on a Cast receiver. It controls the current Cast
 * session's media; with no session (no device here) there is nothing to control, so it closes when it resumes.
 */
public class ExpandedControllerActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        if (CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession() == null) {
            finish();
        }
    }
}
