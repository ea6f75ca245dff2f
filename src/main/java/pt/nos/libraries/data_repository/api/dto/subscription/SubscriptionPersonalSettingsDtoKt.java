/*
 * Turns the subscription personal-settings DTO into its entity with 0 as the leading long;
 * SubscriptionInfoDtoKt calls it only when the settings block is non-null.
 */
package pt.nos.libraries.data_repository.api.dto.subscription;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionPersonalSettings;

public final class SubscriptionPersonalSettingsDtoKt {
    public static final SubscriptionPersonalSettings toPersonalSettingsEntity(SubscriptionPersonalSettingsDto subscriptionPersonalSettingsDto) {
        Intrinsics.checkNotNullParameter(subscriptionPersonalSettingsDto, "<this>");
        // isSubscribed() is boxed with Boolean.valueOf to fill a Boolean object slot, while
        // accessAllowed is passed through unchanged.
        return new SubscriptionPersonalSettings(0L, Boolean.valueOf(subscriptionPersonalSettingsDto.isSubscribed()), subscriptionPersonalSettingsDto.getAccessAllowed());
    }
}
