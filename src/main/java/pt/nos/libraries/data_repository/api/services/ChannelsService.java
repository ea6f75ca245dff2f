/*
 * Retrofit suspend calls for channel data: channel lists, categories, per-channel actions and
 * cameras, and reading and replacing the favourites list. Every call takes its URL, headers and
 * query parameters from the caller, so endpoint paths are not fixed in this interface.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto;
import pt.nos.libraries.data_repository.api.dto.channels.ChannelDto;
import pt.nos.libraries.data_repository.api.dto.channels.ChannelsCategoryDto;
import pt.nos.libraries.data_repository.api.dto.channels.UpdateFavouritesDto;
import pt.nos.libraries.data_repository.api.dto.multicam.ChannelCamerasDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface ChannelsService {
    @GET
    Object getChannelActions(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<ActionDto>>> continuation);

    /**
     * Cameras for a channel come back as one ChannelCamerasDto object, not a list.
     */
    @GET
    Object getChannelCameras(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<ChannelCamerasDto>> continuation);

    @GET
    Object getChannelCategories(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<ChannelsCategoryDto>>> continuation);

    @GET
    Object getChannels(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<ChannelDto>>> continuation);

    /**
     * Favourites come back as plain strings, not channel objects, so callers match them against
     * channels themselves.
     */
    @GET
    Object getFavourites(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<String>>> continuation);

    /**
     * The PUT sends the whole UpdateFavouritesDto list as the JSON body. Response<Void> means only
     * the status tells the caller whether it worked.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Object setFavourites(@Url String url, @Body List<UpdateFavouritesDto> favourites, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);
}
