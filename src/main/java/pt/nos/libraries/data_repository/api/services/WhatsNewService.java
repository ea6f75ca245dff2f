/*
 * Declares two suspend Retrofit calls for release notes. A GET returns a WhatsNewDto, and a PUT
 * marks notes as read with a WhatsNewReleaseNotesReadDto body. Both take the full URL, headers and
 * queries.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.whatsnew.WhatsNewDto;
import pt.nos.libraries.data_repository.api.dto.whatsnew.WhatsNewReleaseNotesReadDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WhatsNewService {

    @GET
    public Object getWhatsNew(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<WhatsNewDto>> continuation
    );

    /**
     * The reply body is discarded, so a successful status code is the only confirmation that the
     * read state was stored.
     */
    @PUT
    public Object setWhatsNewRead(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        @Body WhatsNewReleaseNotesReadDto body,
        Continuation<? super Response<Void>> continuation
    );
}
