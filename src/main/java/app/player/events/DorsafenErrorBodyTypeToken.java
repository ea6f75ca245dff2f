/*
 * Subclasses TypeToken so Gson can recover the DorsafenErrorBody type at runtime.
 */
package app.player.events;

import com.google.gson.reflect.TypeToken;

import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody;

public final class DorsafenErrorBodyTypeToken extends TypeToken<DorsafenErrorBody> {
}
