/*
 * Declares suspend Retrofit calls for app settings. These fetch the app dictionary, fetch the
 * terms-and-conditions state as a DeviceFtuSettingsDto, and send an acceptance back with PUT. Each
 * call takes the full URL and resumes its Continuation with the raw Response.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.DeviceFtuSettingsDto;
import pt.nos.libraries.data_repository.api.dto.appdictionary.AppDictionaryDto;
import pt.nos.libraries.data_repository.api.dto.temsandconditions.AcceptTermsDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SettingsService {

    /**
     * This is the only call here without a query map, so any parameters must already be in the
     * URL.
     */
    @GET
    public Object getAppDictionary(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        Continuation<? super Response<AppDictionaryDto>> continuation
    );

    @GET
    public Object getTermsAndConditions(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<DeviceFtuSettingsDto>> continuation
    );

    /**
     * Parameter order does not matter to Retrofit beyond the Continuation, which must stay last.
     * The reply body is discarded and only the status code counts.
     */
    @PUT
    public Object acceptTermsAndConditions(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        @Body AcceptTermsDto body,
        Continuation<? super Response<Void>> continuation
    );
}
