/*
 * TypeToken subclass whose getType() yields LiveKitDataMessageDto; WatchTogetherCollector uses it
 * to parse JSON with Gson.
 */
package app.player.events;

import com.google.gson.reflect.TypeToken;

import pt.nos.libraries.data_repository.api.dto.LiveKitDataMessageDto;

public final class LiveKitDataMessageTypeToken extends TypeToken<LiveKitDataMessageDto> {
}
