/*
 * Converts a channel DTO either into a full Channel entity or into a ChannelSmall that keeps only
 * the name. The full conversion maps each image through ImageAssetDtoKt.toImageAssetEntity and the
 * personal settings through ChannelPersonalSettingsDtoKt. Both stay null when the DTO has none.
 */
package pt.nos.libraries.data_repository.api.dto.channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pt.nos.libraries.data_repository.enums.QualityVersion;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;

import kotlin.collections.CollectionsKt;

public final class ChannelDtoKt {

    public static final Channel toChannelEntity(ChannelDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        long id = 0L;
        String serviceId = dto.getServiceId();
        String assetId = dto.getAssetId();
        String name = dto.getName();
        String channelId = dto.getChannelId();
        int position = dto.getPosition();
        Iterable imageDtos = dto.getImages();

        List images;
        // Images are mapped one by one here instead of through toListImageAssetEntity, so each
        // element goes straight to toImageAssetEntity with no null check, and a null element fails
        // that method's parameter check.
        if (imageDtos != null) {
            Iterable source = imageDtos;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            Iterator iterator = source.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                ImageAssetDto imageDto = (ImageAssetDto) item;
                ImageAsset image = ImageAssetDtoKt.toImageAssetEntity(imageDto);
                destination.add(image);
            }

            images = (List) destination;
        } else {
            // A missing image list gives null here, not an empty list.
            images = null;
        }

        Boolean online = dto.isOnline();
        Integer rating = dto.getRating();
        String ratingDisplay = dto.getRatingDisplay();
        QualityVersion qualityVersion = dto.getQualityVersion();
        ChannelPersonalSettingsDto personalSettingsDto = dto.getChannelPersonalSettings();
        ChannelPersonalSettings personalSettings = personalSettingsDto != null ? ChannelPersonalSettingsDtoKt.toChannelPersonalSettingsEntity(personalSettingsDto) : null;
        String dvbLocator = dto.getDvbLocator();
        String trayItemsLink = dto.getTrayItemsLink();
        Boolean watchTogetherEnabled = dto.isWatchTogetherEnabled();

        // The streaming actions link is read directly inside the call; every other field comes
        // from the locals above, in the constructor's parameter order.
        return new Channel(0L, serviceId, assetId, name, channelId, position, images, online, rating, ratingDisplay,
                qualityVersion, personalSettings, dvbLocator, trayItemsLink, watchTogetherEnabled, dto.getStreamingActionsLink());
    }

    public static final ChannelSmall toChannelSmallEntity(ChannelDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        long id = 0L;
        String name = dto.getName();
        // ChannelSmall needs a name, so a null name throws here before any entity is built,
        // whereas toChannelEntity passes a null name through.
        Intrinsics.checkNotNull(name);

        return new ChannelSmall(0L, name);
    }
}
