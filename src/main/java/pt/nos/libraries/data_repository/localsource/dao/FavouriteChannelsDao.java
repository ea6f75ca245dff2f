/*
 * Keeps favourite channels per subscriber, readable as a list or as a Flow. Both
 * deleteFavouriteChannels methods are Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns an Object that is either the result or the suspension marker.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FavouriteChannelsDao {

    List<FavouriteChannel> getFavouriteChannels(String subscriberId);

    void updateFavouriteChannels(List<FavouriteChannel> channel);

    Object deleteFavouriteChannels(List<String> channelId, String subscriberId, Continuation<? super Unit> continuation);

    Object deleteFavouriteChannels(Continuation<? super Unit> continuation);

    Flow getFavouriteChannelsStream(String subscriberId);


}
