/*
 * Retrofit suspend calls that post a list of download items and get download info back, one call
 * for syncing and one for status updates.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.downloaditems.DownloadInfoDto;
import pt.nos.libraries.data_repository.api.dto.downloaditems.DownloadItemsRequestItem;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface DownloadItemsService {
    /**
     * No content-type header is declared here, so the body carries whatever type the configured
     * converter sets. The reply is parsed into a list of DownloadInfoDto.
     */
    @POST
    Object syncDownload(@Url String url, @Body List<DownloadItemsRequestItem> items, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<DownloadInfoDto>>> continuation);

    /**
     * Same request and response shapes as syncDownload; the two differ only in the URL the caller
     * passes.
     */
    @POST
    Object updateStatus(@Url String url, @Body List<DownloadItemsRequestItem> items, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<DownloadInfoDto>>> continuation);
}
