/*
 * Maps one football bookmark metadata DTO to its entity, copying the text fields as they are and
 * converting each of the three optional images through ImageAssetDtoKt.toImageAssetEntity. A null
 * image stays null rather than becoming an empty asset, and the entity id is always 0.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemBookmarkFootballMetadata;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;

public final class NodeItemBookmarkFootballMetadataDtoKt {
    public static final NodeItemBookmarkFootballMetadata toNodeItemBookmarkFootballMetadataEntity(NodeItemBookmarkFootballMetadataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        ImageAssetDto teamImage = dto.getTeamImage();
        ImageAsset teamImageAsset = teamImage != null ? ImageAssetDtoKt.toImageAssetEntity(teamImage) : null;
        ImageAssetDto playerImage = dto.getPlayerImage();
        ImageAsset playerImageAsset = playerImage != null ? ImageAssetDtoKt.toImageAssetEntity(playerImage) : null;
        ImageAssetDto additionalPlayerImage = dto.getAdditionalPlayerImage();
        // The additional player image is converted inline in the constructor call, with the same
        // null check as the team and player images above.
        return new NodeItemBookmarkFootballMetadata(0L, dto.getEventType(), dto.getEventName(), dto.getMatchTime(), dto.getTeamName(), teamImageAsset, dto.getPlayerName(), playerImageAsset, dto.getAdditionalPlayerName(), additionalPlayerImage != null ? ImageAssetDtoKt.toImageAssetEntity(additionalPlayerImage) : null);
    }
}
