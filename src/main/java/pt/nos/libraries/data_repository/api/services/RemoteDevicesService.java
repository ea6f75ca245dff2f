/*
 * Declares one suspend Retrofit GET that fetches the remote-device list from a caller-supplied URL
 * with per-call headers and queries. It resumes the Continuation with the raw Response, so callers
 * must check the status themselves.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.remotedevices.RemoteDeviceDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RemoteDevicesService {
    @GET
    public Object getRemoteDevices(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<List<RemoteDeviceDto>>> continuation
    );
}
