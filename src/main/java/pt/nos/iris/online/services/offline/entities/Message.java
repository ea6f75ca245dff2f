/*
 * Immutable event describing a download's state: text, progress, an item id, the id of the intent
 * service that raised it and an error Mode, which the boolean helpers classify.
 */
package pt.nos.iris.online.services.offline.entities;

public class Message {
    private final String message;
    private final int progress;
    private final String id;
    private final Mode errorMode;
    private final int intentServiceId;

    public Message(String message, int progress, String id, int intentServiceID, Mode errorMode) {
        this.message = message;
        this.progress=progress;
        this.id = id;
        this.errorMode = errorMode;
        this.intentServiceId = intentServiceID;
    }

    public enum Mode {
        NONE, ERROR,SHOW_LICENSE_WARNING,SHOW_NOT_ENOUGHT_SPACE_WARNING, WIDEVINE_NOT_SUPPORTED
    }

    public boolean showLicenseWarning() {
        return errorMode.equals(Mode.SHOW_LICENSE_WARNING);
    }
    public boolean showNotEnoughSpaceWarning(){
        return errorMode.equals(Mode.SHOW_NOT_ENOUGHT_SPACE_WARNING);
    }

    public Mode getErrorMode() {
        return errorMode;
    }

    /**
     * True for every Mode other than NONE, so license and storage warnings also count as errors;
     * this and the two warning checks all need a non-null errorMode.
     */
    public boolean isDownloadError() {
        return !errorMode.equals(Mode.NONE);
    }

    public String getMessage() {
        return message;
    }


    public int getProgress() {
        return progress;
    }

    public String getId() {
        return id;
    }

    public int getIntentServiceId(){
        return intentServiceId;
    }
}
