/*
 * Channel helpers for analytics ids, favourite filtering, logo URLs and subscription status. The
 * logo lookup scans the image list for the first CHANNEL_LOGO entry and hands its URL to Mage.
 * isSubscribed delegates to ChannelPersonalSettingsKt when personal settings exist.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;

public final class ChannelKt {

    /**
     * A null or non-numeric serviceId, such as "abc" or "12a", yields null instead of throwing,
     * while "42" yields 42.
     */
    public static final Integer getChannelIdForAnalytics(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        try {
            String serviceId = channel.getServiceId();
            if (serviceId != null) {
                return Integer.parseInt(serviceId);
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Returns a new list in input order. Every channel must have personal settings and a non-null
     * favourite flag, or checkNotNull throws rather than skipping that channel.
     */
    public static final List<Channel> filterFavouriteChannels(List<Channel> channels) {
        Intrinsics.checkNotNullParameter(channels, "<this>");
        ArrayList favouriteChannels = new ArrayList();

        Iterator iterator = channels.iterator();
        while(iterator.hasNext()) {
            Channel it = (Channel) iterator.next();
            ChannelPersonalSettings channelPersonalSettings = it.getChannelPersonalSettings();
            Intrinsics.checkNotNull(channelPersonalSettings);
            Boolean favourite = channelPersonalSettings.isFavourite();
            Intrinsics.checkNotNull(favourite);
            if (favourite) favouriteChannels.add(it);
        }

        return favouriteChannels;
    }

    public static final String getChannelLogoUrlFromMage(Channel channel, Mage mage) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(mage, "mage");
        Object element;

        // A null image list skips the search and returns null.
        Iterator iterator = channel.getImages() != null ? channel.getImages().iterator() : null;
        if (iterator != null) {
            boolean isChannelLogo;
            // Find the first image of the channel logo type
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
                ImageAsset it = (ImageAsset) element;
                Integer type = it.getType();
                int value = ImageAssetType.CHANNEL_LOGO.INSTANCE.getValue();
                // An image with a null type never matches. The loop stops at the first match, or
                // sets element to null when the list runs out.
                isChannelLogo = type != null && type == value;
            } while (!isChannelLogo);
            ImageAsset asset = (ImageAsset) element;
            if (asset != null) {
                String url = asset.getUrl();
                if (url != null) {
                    // Only the first logo image is considered, so a null URL on it yields null
                    // even if a later logo exists.
                    return mage.getUrlWithProfile(url, ImageAssetType.CHANNEL_LOGO.INSTANCE, true, false);
                }
            }
        }
        return null;
    }

    public static final Boolean isSubscribed(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");

        // Null means the settings are missing, which differs from false, where settings exist but
        // are not subscribed.
        return channel.getChannelPersonalSettings() != null
                ? ChannelPersonalSettingsKt.isSubscribed(channel.getChannelPersonalSettings())
                : null;
    }

}
