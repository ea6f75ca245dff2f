package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import flow.EventFlow;

import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel;

import state.ImageState;

import coroutines.Continuation;

public interface FavouriteChannelsDao {

    List<FavouriteChannel> getFavouriteChannels(String subscriberId);

    void updateFavouriteChannels(List<FavouriteChannel> channel);

    /**
     * Suspending form: the Object return is not the result, and completion goes through the
     * continuation. The overload without ids or subscriber is not scoped to one subscriber.
     */
    Object deleteFavouriteChannels(List<String> channelId, String subscriberId, Continuation<? super ImageState> continuation);

    Object deleteFavouriteChannels(Continuation<? super ImageState> continuation);

    EventFlow getFavouriteChannelsStream(String subscriberId);


}
