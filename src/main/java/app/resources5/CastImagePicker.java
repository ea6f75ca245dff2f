/*
 * Chooses which image from cast media metadata to show for a given hint. When the metadata is null
 * or has no images, it falls back to the base picker's default image. The hints argument is
 * checked for null before anything else.
 */
package app.resources5;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastImagePicker extends cast.ImagePickerBase {

    public final int variant;

     public CastImagePicker(int variant) {
         this.variant = variant;
     }

    // Uses the first image, or the second one for a non-zero hint type when several exist.
    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHint) {

        if (variant == 0) {

            // Throws at once when imageHint is null, even when the metadata would have led to the
            // default image.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageHint, "hints");


            if (mediaMetadata != null) {
                if (mediaMetadata.hasImages()) {
                    List mediaImages = mediaMetadata.getImages();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaImages, "mediaMetadata.images");
                    // With one image, index 0 is returned whatever the hint. With three images,
                    // hint type 2 gives index 1 and hint type 0 gives index 0. Images after the
                    // second are never chosen.
                    return mediaImages.size() == 1 ? (com.google.android.gms.common.images.WebImage) mediaImages.get(0) : (imageHint.getType() == 0 ? (com.google.android.gms.common.images.WebImage) mediaImages.get(0) : (com.google.android.gms.common.images.WebImage) mediaImages.get(1));
                }
                return cast.ImagePickerBase.defaultImage(mediaMetadata);
            }
            // A null mediaMetadata is still passed to defaultImage here.
            return cast.ImagePickerBase.defaultImage(mediaMetadata);
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageHint, "hints");

        if (mediaMetadata != null) {
            if (mediaMetadata.hasImages()) {
                List mediaImages = mediaMetadata.getImages();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaImages, "mediaMetadata.images");
                return mediaImages.size() == 1 ? (com.google.android.gms.common.images.WebImage) mediaImages.get(0) : (imageHint.getType() == 0 ? (com.google.android.gms.common.images.WebImage) mediaImages.get(0) : (com.google.android.gms.common.images.WebImage) mediaImages.get(1));
            }
            return cast.ImagePickerBase.defaultImage(mediaMetadata);
        }
        return cast.ImagePickerBase.defaultImage(mediaMetadata);

    }

}
