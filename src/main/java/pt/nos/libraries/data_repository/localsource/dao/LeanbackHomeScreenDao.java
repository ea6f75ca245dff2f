/*
 * Holds the channels shown on the leanback home screen, with a blocking list read, a bulk insert
 * and a delete. The lookup by channel id is a suspend function, so from Java it takes a
 * Continuation and returns Object, not the channel itself.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel;

import kotlin.coroutines.Continuation;

public interface LeanbackHomeScreenDao {

    ///////////////////////////////////////////Leanback Home Screen Channels///////////////////////////////////////////
    List<LeanbackHomeScreenChannel> getLeanbackHomeScreenChannels();

    void insertLeanbackHomeScreenChannels(List<LeanbackHomeScreenChannel> leanbackHomeScreenChannelList);

    void deleteLeanbackHomeScreenChannels();

    Object getLeanbackHomeScreenChannelByChannelId(String channelId, Continuation<? super LeanbackHomeScreenChannel> continuation);
}
