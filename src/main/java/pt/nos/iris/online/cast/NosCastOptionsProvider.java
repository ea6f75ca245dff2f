package pt.nos.iris.online.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.g_2;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.u;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;

public class NosCastOptionsProvider implements g_2 {

    @Override
    public CastOptions getCastOptions(Context context) {

        List<String> buttonActions = new ArrayList<>();
        buttonActions.add("com.google.android.gms.cast.framework.action.REWIND");
        buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
        buttonActions.add("com.google.android.gms.cast.framework.action.FORWARD");
        buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");

        // Indices into buttonActions for the compact notification, currently TOGGLE_PLAYBACK and
        // STOP_CASTING. They must stay in range and be updated if the list is reordered.
        int[] compatButtonActionsIndices = new int[]{1,3};

        NotificationOptions.a_2 notOpBuilder = new NotificationOptions.a_2();
        notOpBuilder.a(buttonActions, compatButtonActionsIndices);
        notOpBuilder.a(30000L);
        // Passed by class name, so a rename of the activity stays in step.
        notOpBuilder.a(ExpandedControlsActivity.class.getName());

        NotificationOptions notificationOptions = notOpBuilder.a();

        CastMediaOptions.a_2 mediaOptionsBuilder =  new CastMediaOptions.a_2();
        mediaOptionsBuilder.a(new ImagePickerImpl());
        mediaOptionsBuilder.a(notificationOptions);
        mediaOptionsBuilder.a(ExpandedControlsActivity.class.getName());
        CastMediaOptions castMediaOptions = mediaOptionsBuilder.a();

        CastOptions.a_2 optionsBuilder = new CastOptions.a_2();
        // The receiver application id comes from a string resource.
        optionsBuilder.a(context.getString(R.string.app_id));
        optionsBuilder.a(castMediaOptions);
        return optionsBuilder.a();
    }

    private static class ImagePickerImpl extends com.google.android.gms.cast.framework.media.a_2 {

        @Override
        public WebImage onPickImage(MediaMetadata metaData, ImageHints hints) {

            // With null metadata, or when k() is false, no image is offered.
            if(metaData == null || !metaData.k()) {
                return null;
            }

            List<WebImage> images = metaData.i();

            // A single image is used for every hint. Otherwise a hint type of 0 takes the first
            // image and any other type takes the second. buildMediaQueueItem always adds two
            // images.
            if(images.size() == 1) {
                return images.get(0);
            } else {
                if (hints.j() == 0) {
                    return images.get(0);
                } else {
                    return images.get(1);
                }
            }
        }
    }

    @Override
    public List<u> getAdditionalSessionProviders(Context context) {
        // No extra session providers are supplied.
        return null;
    }
}
