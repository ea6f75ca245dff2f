package pt.nos.iris.online;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.internal.cast.zzee;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.commons_views.cast.ExpandedControlsActivity;

import app.resources5.CastImagePicker;

import x7.e_2;

import y7.a_2;
import y7.c_2;
import y7.y_2;

/**
 * Supplies the Cast framework options for sessions this app starts.
 */
public final class NosCastOptionsProvider implements e_2 {
  @Override
  public CastOptions getCastOptions(Context context) {
    // These action strings are handed to the builder in this order.
    ArrayList<String> buttonActions = new ArrayList<>();
    buttonActions.add("com.google.android.gms.cast.framework.action.REWIND");
    buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
    buttonActions.add("com.google.android.gms.cast.framework.action.FORWARD");
    buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
    c_2 notificationOptionsBuilder = new c_2();
    notificationOptionsBuilder.b(buttonActions, new int[]{1, 3});
    notificationOptionsBuilder.q = 30000L;
    notificationOptionsBuilder.a = ExpandedControlsActivity.class.getName();
    NotificationOptions notificationOptions = notificationOptionsBuilder.a();
    new c_2().a();
    a_2 imagePicker = new CastImagePicker(0);
    String expandedControllerActivityClassName = ExpandedControlsActivity.class.getName();
    y_2 imagePickerImpl = imagePicker.a;
    CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
      expandedControllerActivityClassName, imagePickerImpl, notificationOptions, false, true);
    ArrayList namespaces = new ArrayList<>();
    LaunchOptions launchOptions = new LaunchOptions();
    ArrayList extras = new ArrayList<>();
    // The result of a() is cast back to CastMediaOptions, which throws ClassCastException if
    // another type comes back.
    Object wrappedMediaOptions = zzee.b(mediaOptions).a();
    // 0.05000000074505806 is the float 0.05f widened to double.
    return new CastOptions("YOUR_CAST_APP_ID", namespaces, false, launchOptions, true,
      (CastMediaOptions) wrappedMediaOptions, true, 0.05000000074505806, false, false, false, extras, true, 0);
  }

  /**
   * Returns null rather than an empty list, so no extra session providers come from here.
   */
  @Override
  public List<com.google.android.gms.internal.cast.d_2> getAdditionalSessionProviders(Context appContext) {
    return null;
  }
}
