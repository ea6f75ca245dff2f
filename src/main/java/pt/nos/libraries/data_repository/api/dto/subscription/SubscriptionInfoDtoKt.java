/*
 * Converts a subscription DTO from the API into the local SubscriptionInfo entity, handing each
 * nested object to its own mapper: images go through ImageAssetDtoKt, and personal settings,
 * actions and the more-info block each have a converter of their own.
 */
package pt.nos.libraries.data_repository.api.dto.subscription;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto;
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDtoKt;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo;

public final class SubscriptionInfoDtoKt {
    public static final SubscriptionInfo toSubscriptionInfoEntity(SubscriptionInfoDto subscriptionInfoDto) {
        Intrinsics.checkNotNullParameter(subscriptionInfoDto, "<this>");
        ImageAssetDto backgroundImage;
        ImageAssetDto promoImage;
        SubscriptionPersonalSettingsDto personalSettings;
        List<ActionDto> actions;
        SubscriptionMoreInfoDto moreInfo;
        // The entity gets 0 as its leading long, and the name, title, description and disclaimer
        // are copied as they are. Each nested object is converted only when present, so a missing
        // image, settings block, action list or more-info section stays null in the entity rather
        // than becoming an empty value.
        return new SubscriptionInfo(0L, subscriptionInfoDto.getName(), subscriptionInfoDto.getTitle(), subscriptionInfoDto.getDescription(), subscriptionInfoDto.getDisclaimer(),
                (backgroundImage = subscriptionInfoDto.getBackgroundImage()) != null ? ImageAssetDtoKt.toImageAssetEntity(backgroundImage) : null,
                (promoImage = subscriptionInfoDto.getPromoImage()) != null ? ImageAssetDtoKt.toImageAssetEntity(promoImage) : null,
                (personalSettings = subscriptionInfoDto.getPersonalSettings()) != null ? SubscriptionPersonalSettingsDtoKt.toPersonalSettingsEntity(personalSettings) : null,
                (actions = subscriptionInfoDto.getActions()) != null ? ActionDtoKt.toActionEntityList(actions) : null,
                (moreInfo = subscriptionInfoDto.getMoreInfo()) != null ? SubscriptionMoreInfoDtoKt.toMoreInfoEntity(moreInfo) : null);
    }
}
