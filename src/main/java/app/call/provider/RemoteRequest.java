package app.call.provider;

import app.paging2.Result2;
import app.resource3.ListResourceRsp;

/**
 * One fetch yields a Result2 of ListResourceRsp through the completion.
 */
public interface RemoteRequest {
    Object fetch(kotlin.coroutines.Continuation<? super Result2<ListResourceRsp>> completion);

    /** {@link #fetch} under the name the main page's resource loader (app.main2.ResourceLoader) fetches the resource list by. */
    default Object fetchResourceList(kotlin.coroutines.Continuation<? super Result2<ListResourceRsp>> completion) {
        return fetch(completion);
    }
}
