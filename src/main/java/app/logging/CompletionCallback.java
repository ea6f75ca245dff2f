/*
 * Callback interface whose onComplete receives a Bundle and a FacebookException.
 */
package app.logging;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface CompletionCallback {
    void onComplete(Bundle bundle, FacebookException facebookException);
}
