// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework.media;

/** Media-session settings: image picker, notification and the expanded controller activity. */
public class CastMediaOptions {
    private final String mediaIntentReceiverClassName;
    private final String expandedControllerActivityClassName;
    private final ImagePicker imagePicker;
    private final NotificationOptions notificationOptions;

    private CastMediaOptions(Builder builder) {
        mediaIntentReceiverClassName = builder.mediaIntentReceiverClassName;
        expandedControllerActivityClassName = builder.expandedControllerActivityClassName;
        imagePicker = builder.imagePicker;
        notificationOptions = builder.notificationOptions;
    }

    public String getMediaIntentReceiverClassName() {
        return mediaIntentReceiverClassName;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public ImagePicker getImagePicker() {
        return imagePicker;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public static final class Builder {
        private String mediaIntentReceiverClassName = "com.google.android.gms.cast.framework.media.MediaIntentReceiver";
        private String expandedControllerActivityClassName;
        private ImagePicker imagePicker;
        private NotificationOptions notificationOptions = new NotificationOptions.Builder().build();

        public Builder setImagePicker(ImagePicker imagePicker) {
            this.imagePicker = imagePicker;
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public Builder setMediaIntentReceiverClassName(String className) {
            this.mediaIntentReceiverClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(this);
        }
    }
}
