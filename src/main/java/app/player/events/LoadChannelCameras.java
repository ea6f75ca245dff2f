/*
 * Immutable screen event bundling a channel's camera set, the current camera and two optional
 * errors. Equality and hashing cover every field, treating null as equal to null and hashing it as
 * 0.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.api.error.NosError;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera;
import pt.nos.libraries.data_repository.localsource.entities.multicam.ChannelCameras;

public final class LoadChannelCameras implements PlayerScreenEvent {
    public final ChannelCameras channelCameras;
    public final Camera current;
    public final AppDictionaryError appDictionaryError;
    public final NosError nosError;

    /**
     * No argument is checked, so any of the four may be null, for example an event that carries
     * only an error and no cameras.
     */
    public LoadChannelCameras(ChannelCameras channelCameras, Camera camera, AppDictionaryError appDictionaryError, NosError nosError) {
        this.channelCameras = channelCameras;
        this.current = camera;
        this.appDictionaryError = appDictionaryError;
        this.nosError = nosError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadChannelCameras)) {
            return false;
        }
        LoadChannelCameras loadChannelCameras = (LoadChannelCameras) obj;
        // Short-circuits on the first differing field, checked in declaration order.
        return Intrinsics.areEqual(this.channelCameras, loadChannelCameras.channelCameras) && Intrinsics.areEqual(this.current, loadChannelCameras.current) && Intrinsics.areEqual(this.appDictionaryError, loadChannelCameras.appDictionaryError) && Intrinsics.areEqual(this.nosError, loadChannelCameras.nosError);
    }

    public final int hashCode() {
        ChannelCameras channelCameras = this.channelCameras;
        // Standard 31-based combination in field order: ((cameras*31 + current)*31 + appError)*31
        // + nosError, where a null field adds 0. With all four null the hash is 0.
        int hashCode = (channelCameras == null ? 0 : channelCameras.hashCode()) * 31;
        Camera camera = this.current;
        int hashCode2 = (hashCode + (camera == null ? 0 : camera.hashCode())) * 31;
        AppDictionaryError appDictionaryError = this.appDictionaryError;
        int hashCode3 = (hashCode2 + (appDictionaryError == null ? 0 : appDictionaryError.hashCode())) * 31;
        NosError nosError = this.nosError;
        return hashCode3 + (nosError != null ? nosError.hashCode() : 0);
    }

    public final String toString() {
        return "LoadChannelCameras(channelCameras=" + this.channelCameras + ", current=" + this.current + ", appDictionaryError=" + this.appDictionaryError + ", nosError=" + this.nosError + ")";
    }
}
