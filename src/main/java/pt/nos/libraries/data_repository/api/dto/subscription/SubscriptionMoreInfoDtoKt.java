/*
 * Copies the URL, QR code URL and text of a subscription's more-info block into a
 * SubscriptionMoreInfo entity whose leading long is 0; SubscriptionInfoDtoKt calls it only when
 * that block is present.
 */
package pt.nos.libraries.data_repository.api.dto.subscription;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionMoreInfo;

public final class SubscriptionMoreInfoDtoKt {
    public static final SubscriptionMoreInfo toMoreInfoEntity(SubscriptionMoreInfoDto subscriptionMoreInfoDto) {
        Intrinsics.checkNotNullParameter(subscriptionMoreInfoDto, "<this>");
        return new SubscriptionMoreInfo(0L, subscriptionMoreInfoDto.getUrl(), subscriptionMoreInfoDto.getQrCodeUrl(), subscriptionMoreInfoDto.getText());
    }
}
