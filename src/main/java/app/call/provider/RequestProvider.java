package app.call.provider;

/**
 * Yields a RemoteRequest, whose fetch produces a Result2 of ListResourceRsp.
 */
interface RequestProvider {
    RemoteRequest getRequest();
}
