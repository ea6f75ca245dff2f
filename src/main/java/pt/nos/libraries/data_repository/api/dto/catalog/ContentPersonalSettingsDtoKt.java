/*
 * Builds a ContentPersonalSettings entity with id 0L from its DTO. It copies the user's flags for
 * the content, such as lock, subscription, wishlist, like and dislike, favourite, recording
 * states, timewarp, live start-over, NPVR, seen and playback, along with the last bookmark and the
 * purchase, expiration and renewal dates. The nested disclaimers are converted through
 * ContentDisclaimersDtoKt.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentPersonalSettings;

public final class ContentPersonalSettingsDtoKt {
    public static final ContentPersonalSettings toContentPersonalSettingsEntity(ContentPersonalSettingsDto contentDto) {
        Intrinsics.checkNotNullParameter(contentDto, "<this>");

        // The entity takes twenty-two values after the id, in a fixed order, and many neighbouring
        // arguments are flags, so keep this order aligned with the entity constructor. A null
        // disclaimers DTO leaves the disclaimers null.
        ContentPersonalSettings contentPersonalSettings = new ContentPersonalSettings(
                0L,
                contentDto.isLocked(),
                contentDto.isSubscribed(),
                contentDto.isWishListed(),
                contentDto.isLiked(),
                contentDto.isDisliked(),
                contentDto.isFavourite(),
                contentDto.isRecordingProtected(),
                contentDto.isRecordingCompleted(),
                contentDto.isRecordingFailed(),
                contentDto.isRecordingPlanned(),
                contentDto.isTimewarpEnabled(),
                contentDto.isLiveStartOverEnabled(),
                contentDto.isNpvrEnabled(),
                contentDto.getLastBookmark(),
                contentDto.isSeen(),
                contentDto.getPurchasedDate(),
                contentDto.getExpirationDate(),
                contentDto.getRenewalDate(),
                contentDto.getNeverExpires(),
                contentDto.isPlaybackEnabled(),
                contentDto.getPlaybackDisclaimer(),
                contentDto.getDisclaimers() != null ? ContentDisclaimersDtoKt.toContentDisclaimersEntity(contentDto.getDisclaimers()) : null
        );

        return contentPersonalSettings;
    }
}
