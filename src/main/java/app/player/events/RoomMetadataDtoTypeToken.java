/*
 * Gson type token that keeps RoomMetadataDto as the full type for deserialization.
 */
package app.player.events;

import com.google.gson.reflect.TypeToken;

import pt.nos.libraries.data_repository.api.dto.watchtogether.RoomMetadataDto;

public final class RoomMetadataDtoTypeToken extends TypeToken<RoomMetadataDto> {
}
