/*
 * Declares two suspend Retrofit GETs that both decode a SubscriptionInfoDto. They differ only in
 * which URL and queries the caller supplies: one is reached by a link, the other by an id.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.subscription.SubscriptionInfoDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SubscriptionService {
    @GET
    public Object getSubscriptionInfoByLink(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<SubscriptionInfoDto>> continuation
    );

    /**
     * The id is not a parameter of its own, so it must be carried in the URL or the query map.
     */
    @GET
    public Object getSubscriptionInfoById(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<SubscriptionInfoDto>> continuation
    );
}
