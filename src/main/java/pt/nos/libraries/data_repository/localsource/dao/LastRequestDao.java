/*
 * Records when requests were made and reads them back by Request filter and timestamp. insert and
 * lastRequest are suspend functions that take a Continuation, while getAllLastRequests and
 * requestCount are plain blocking calls.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.ttl.LastRequest;
import pt.nos.libraries.data_repository.localsource.entities.ttl.Request;

import kotlin.coroutines.Continuation;

public interface LastRequestDao {

    Object insert(LastRequest lastRequest, Continuation<? super Long> continuation);

    Object lastRequest(Request filter, long timeStamp, Continuation<? super LastRequest> continuation);

    List<LastRequest> getAllLastRequests();

    int requestCount(Request filter, long timeStamp);

}
