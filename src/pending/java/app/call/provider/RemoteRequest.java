package app.call.provider;

import app.paging2.Result2;
import app.resource3.ListResourceRsp;

/**
 * One fetch yields a Result2 of ListResourceRsp through the completion.
 */
public interface RemoteRequest {
    Object fetch(kotlin.coroutines.Continuation<? super Result2<ListResourceRsp>> completion);
}
