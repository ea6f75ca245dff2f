/*
 * Builds the Google Cast configuration. A media notification carries rewind, play/pause, forward
 * and stop actions and opens ExpandedControlsActivity, which also serves as the expanded
 * controller. An image picker supplies artwork, and the session settings resume saved sessions and
 * keep reconnection on. No extra session providers are added.
 */
package pt.nos.iris.online;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.commons_views.cast.ExpandedControlsActivity;

import app.resources5.CastImagePicker;

public final class NosCastOptionsProvider implements OptionsProvider {
  @Override
  public CastOptions getCastOptions(Context context) {
    // Order matters, because setActions picks compact-view buttons by index into this list.
    ArrayList<String> buttonActions = new ArrayList<>();
    buttonActions.add("com.google.android.gms.cast.framework.action.REWIND");
    buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
    buttonActions.add("com.google.android.gms.cast.framework.action.FORWARD");
    buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
    NotificationOptions.Builder notificationOptionsBuilder = new NotificationOptions.Builder();
    // Indices 1 and 3 select TOGGLE_PLAYBACK and STOP_CASTING for the compact notification view.
    notificationOptionsBuilder.setActions(buttonActions, new int[]{1, 3});
    // 30000 ms makes the rewind and forward actions jump by 30 seconds.
    notificationOptionsBuilder.setSkipStepMs(30000L);
    notificationOptionsBuilder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
    NotificationOptions notificationOptions = notificationOptionsBuilder.build();
    new NotificationOptions.Builder().build();
    ImagePicker imagePicker = new CastImagePicker(0);
    String expandedControllerActivityClassName = ExpandedControlsActivity.class.getName();
    CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
      .setExpandedControllerActivityClassName(expandedControllerActivityClassName).setImagePicker(imagePicker).setNotificationOptions(notificationOptions).build();
    ArrayList namespaces = new ArrayList<>();
    LaunchOptions launchOptions = new LaunchOptions();
    ArrayList extras = new ArrayList<>();
    // With false, ending a session leaves the receiver application running. The empty namespaces
    // list declares no custom message channels, and setResumeSavedSession(true) lets a previous
    // session be rejoined.
    return new CastOptions.Builder().setReceiverApplicationId("YOUR_CAST_APP_ID").setSupportedNamespaces(namespaces)
      .setStopReceiverApplicationWhenEndingSession(false).setLaunchOptions(launchOptions).setResumeSavedSession(true)
      .setCastMediaOptions(mediaOptions).setEnableReconnectionService(true).build();
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context appContext) {
    // Null adds no session providers beyond the Cast one the framework already supplies.
    return null;
  }
}
