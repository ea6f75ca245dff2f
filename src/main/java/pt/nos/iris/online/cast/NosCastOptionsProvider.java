/*
 * Supplies the Cast framework configuration: the receiver application id from resources, and a
 * media notification with rewind, play/pause, forward and stop buttons. It sets
 * ExpandedControlsActivity as both the notification target and the expanded controller. Its image
 * picker chooses between the images in the media metadata, and getAdditionalSessionProviders adds
 * no session providers.
 */
package pt.nos.iris.online.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;

public class NosCastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {

        List<String> buttonActions = new ArrayList<>();
        buttonActions.add("com.google.android.gms.cast.framework.action.REWIND");
        buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
        buttonActions.add("com.google.android.gms.cast.framework.action.FORWARD");
        buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");

        // Indices into buttonActions for the compact notification view: 1 selects TOGGLE_PLAYBACK
        // and 3 selects STOP_CASTING.
        int[] compatButtonActionsIndices = new int[]{1,3};

        NotificationOptions.Builder notOpBuilder = new NotificationOptions.Builder();
        notOpBuilder.setActions(buttonActions, compatButtonActionsIndices);
        // Rewind and forward each jump 30000 ms, which is 30 seconds.
        notOpBuilder.setSkipStepMs(30000L);
        // Tapping the notification opens the same activity that is registered below as the
        // expanded controller.
        notOpBuilder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());

        NotificationOptions notificationOptions = notOpBuilder.build();

        CastMediaOptions.Builder mediaOptionsBuilder =  new CastMediaOptions.Builder();
        mediaOptionsBuilder.setImagePicker(new ImagePickerImpl());
        mediaOptionsBuilder.setNotificationOptions(notificationOptions);
        mediaOptionsBuilder.setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName());
        CastMediaOptions castMediaOptions = mediaOptionsBuilder.build();

        CastOptions.Builder optionsBuilder = new CastOptions.Builder();
        // The receiver application id comes from the app_id string resource, so changing receivers
        // needs only a resource change.
        optionsBuilder.setReceiverApplicationId(context.getString(R.string.app_id));
        optionsBuilder.setCastMediaOptions(castMediaOptions);
        return optionsBuilder.build();
    }

    private static class ImagePickerImpl extends com.google.android.gms.cast.framework.media.ImagePicker {

        @Override
        public WebImage onPickImage(MediaMetadata metaData, ImageHints hints) {

            // With null metadata, or when it has no images, no image is offered.
            if(metaData == null || !metaData.hasImages()) {
                return null;
            }

            // With one image, every hint gets that image. With two or more, hint type 0 gets the
            // first and any other type gets the second. CastManager always adds two images, so
            // index 1 is present for its items.
            List<WebImage> images = metaData.getImages();

            if(images.size() == 1) {
                return images.get(0);
            } else {
                if (hints.getType() == 0) {
                    return images.get(0);
                } else {
                    return images.get(1);
                }
            }
        }
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null rather than a list, so no additional session providers are supplied.
        return null;
    }
}
