/*
 * Declares the Retrofit calls for reading and changing user profiles, their PINs, favourite
 * channels and avatars. Each method is a Kotlin suspend function seen from Java. The caller passes
 * the full address through @Url, per-call headers and query parameters as maps, and a trailing
 * Continuation that resumes with the raw Response. The Object returned is either that result or
 * the coroutine suspension marker. Because results are wrapped in Response, HTTP error statuses
 * come back as values to check rather than as exceptions.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.NoContent;
import pt.nos.libraries.data_repository.api.dto.profile.AvatarDto;
import pt.nos.libraries.data_repository.api.dto.profile.FavChannelDto;
import pt.nos.libraries.data_repository.api.dto.profile.ProfileCreate;
import pt.nos.libraries.data_repository.api.dto.profile.ProfileDto;
import pt.nos.libraries.data_repository.api.dto.profile.ProfileInfoDto;
import pt.nos.libraries.data_repository.api.dto.profile.ProfilePinUpdateDto;
import pt.nos.libraries.data_repository.api.dto.profile.ProfileUpdateDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ProfileService {

    /**
     * No path is fixed here, so callers must pass the complete URL. Retrofit rejects the call if
     * either map holds a null key or value.
     */
    @GET
    public Object getUserProfileInfo(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<ProfileInfoDto>> continuation
    );

    /**
     * The decoded list is available only on a successful status; otherwise Response.body() is null
     * and the error body must be read instead.
     */
    @GET
    public Object getAllProfiles(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<List<ProfileDto>>> continuation
    );

    /**
     * This fixed JSON Content-Type is sent in addition to whatever the header map adds. The
     * configured converter serialises the ProfileCreate body.
     */
    @Headers({
        "Content-Type: application/json"    
    })
    @POST
    public Object createProfile(
        @Url String url,
        @Body ProfileCreate body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<ProfileDto>> continuation
    );

    /**
     * Same shape as creation, but it uses PUT with a ProfileUpdateDto and returns the profile as
     * the server sends it back.
     */
    @Headers({
        "Content-Type: application/json"    
    })
    @PUT
    public Object updateProfile(
        @Url String url,
        @Body ProfileUpdateDto body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<ProfileDto>> continuation
    );

    /**
     * Unlike its neighbours, this call takes no header map, so it cannot attach per-call headers.
     */
    @GET
    public Object getProfile(
        @Url String url,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<ProfileDto>> continuation
    );

    /**
     * Response<Void> discards any body, so only the status code tells success from failure.
     */
    @DELETE
    public Object deleteProfile(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<Void>> continuation
    );

    /**
     * The body is a plain string HashMap rather than a DTO, so its keys are not checked at compile
     * time.
     */
    @Headers({
        "Content-Type: application/json"    
    })
    @POST
    public Object activateProfile(
        @Url String url,
        @Body HashMap<String, String> body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<Void>> continuation
    );

    @Headers({
        "Content-Type: application/json"    
    })
    @PUT
    public Object changeProfilePin(
        @Url String url,
        @Body ProfilePinUpdateDto body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<Void>> continuation
    );

    /**
     * The whole favourite-channel list goes in one PUT, and its reply is decoded as NoContent
     * rather than Void.
     */
    @Headers({
        "Content-Type: application/json"    
    })
    @PUT
    public Object setProfileFavouriteChannels(
        @Url String url,
        @Body ArrayList<FavChannelDto> body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<NoContent>> continuation
    );

    @GET
    public Object getAvatars(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<List<AvatarDto>>> continuation
    );
}
