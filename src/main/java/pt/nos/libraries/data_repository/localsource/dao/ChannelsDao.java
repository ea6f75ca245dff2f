/*
 * Declares local storage for channels, channel lists, channel categories, live content per service
 * and a banner channel per profile. Most data comes in insert and delete pairs. The two default
 * methods build a replace from these by deleting first and inserting second, so an entry keyed by
 * service or profile is swapped instead of being stored twice. Reads return either a one-shot list
 * or a Flow that callers can collect for later changes.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import pt.nos.libraries.data_repository.localsource.entities.BannerChannel;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory;

public interface ChannelsDao {
    List<String> getChannelNameList();

    List<Channel> getChannels();

    /**
     * This is a raw Flow, so the type of element it emits is not declared here.
     */
    Flow getChannelsFlow();

    Channel getChannel(String id);

    public void insertChannels(List<Channel> channelItem);

    public void insertChannelList(List<ChannelSmall> channelItem);

    void deleteChannelList();

    void deleteChannels();

    /////////////////////////////////////////////// ChannelsCategory  ////////////////////////////////////////////
    List<ChannelsCategory> getChannelsCategory();

    Flow getChannelsCategoryListFlow(String categoryId);

    List<ChannelsCategory> getChannelsCategoryList(String categoryId);

    public void insertChannelsCategory(List<ChannelsCategory> channelsCategoryItem);

    void deleteChannelsCategory();

    void updateChannelsCategory(List<ChannelsCategory> channelsCategoryList);

    /////////////////////////////////////////////// ChannelLiveContent  ////////////////////////////////////////////

    void insertChannelLiveContent(ChannelLiveContent channelLiveContent);

    void insertAllChannelGuideSchedule(List<ChannelGuideSchedule> channelGuideSchedule);

    void deleteAllChannelLiveContent();

    void deleteChannelLiveContentByServiceId(String serviceId);

    /**
     * Replaces the live content for one service. The delete runs first so that the following
     * insert leaves a single entry for that id. The serviceId is passed in separately and is not
     * read from the entity, so the caller has to pass the id the content belongs to.
     */
    default void updateChannelLiveContent(String serviceId, ChannelLiveContent channelLiveContent) {
        deleteChannelLiveContentByServiceId(serviceId);
        insertChannelLiveContent(channelLiveContent);
    }

    ChannelLiveContent getChannelLiveContent(String serviceId);

    List<ChannelLiveContent> getAllChannelLiveContent();


    /////////////////////////////////////////////// banner channel ////////////////////////////////////////////

    void insertBannerChannel(BannerChannel bannerChannel);

    void deleteBannerChannelByProfileId(String profileId);

    BannerChannel getBannerChannelByProfileId(String profileId);

    /**
     * The profile id comes from the new banner itself, so a null banner throws before anything is
     * deleted. Deleting by that id first means each profile ends up with only the banner just
     * inserted.
     */
    default void updateBannerChannel(BannerChannel bannerChannel) {
        deleteBannerChannelByProfileId(bannerChannel.getProfileId());
        insertBannerChannel(bannerChannel);
    }


    String getCategoryIdByName(String categoryName);


}
