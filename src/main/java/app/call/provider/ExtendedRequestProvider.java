package app.call.provider;

/**
 * Adds only viewProvider (getRequest under another name), so any implementation also serves as a
 * RequestProvider.
 */
public interface ExtendedRequestProvider extends RequestProvider {
    /** {@link #getRequest} under the name ViewProviderHolder resolves it by. */
    default RemoteRequest viewProvider() {
        return getRequest();
    }
}
