package cast;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

/**
 * The Cast image picker the app's pickers extend (app.resources5.CastImagePicker).
 */
public abstract class ImagePickerBase extends ImagePicker {

    /** The Cast framework's own choice: the first image of the item, or null when it has none. */
    public static WebImage defaultImage(MediaMetadata mediaMetadata) {
        if (mediaMetadata == null || !mediaMetadata.hasImages()) {
            return null;
        }
        return mediaMetadata.getImages().get(0);
    }
}
