/*
 * Declares an asynchronous store for on-boarding preferences. It offers whole-object read, save
 * and update, typed reads and removal by key, a full dump, and a clear. Every method except clear
 * takes a Continuation and returns Object, the shape of a Kotlin suspend function, so a result may
 * arrive after suspension.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import event.ChannelsUriEvent;

import pt.nos.libraries.data_repository.datastore.serializers.OnBoardingPreferencesSerializer;

public interface OnBoardingPreferencesStore {
    Object getPreferencesFlow(@NonNull Continuation continuation);

    Object getOnBoardingPreferences(@NonNull Continuation continuation);
    Object saveOnBoardingPreferences(@NonNull OnBoardingPreferencesSerializer newPreferences,
                                     @NonNull Continuation continuation);
    /**
     * Takes the event and the current preferences separately; the interface does not define how
     * includeCache is applied.
     */
    Object updateOnBoardingPreferences(@NonNull ChannelsUriEvent event,
                                       @NonNull OnBoardingPreferencesSerializer onBoarding,
                                       boolean includeCache,
                                       @NonNull Continuation continuation);

    Object readBoolean(@NonNull String key, @NonNull Continuation continuation);

    Object readLong(@NonNull String key, @NonNull Continuation continuation);

    Object readString(@NonNull String key, @NonNull Continuation continuation);

    Object readAllPreferences(@NonNull Continuation continuation);
    Object removeKey(@NonNull String key, @NonNull Continuation continuation);

    /**
     * The only synchronous member, with nothing to await.
     */
    void clear();
}
