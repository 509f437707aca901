package app.call.provider;

/**
 * Yields a RemoteRequest, whose fetch produces a Result2 of ProfileInfo.
 */
interface RequestProvider {
    RemoteRequest getRequest();
}
