package app.call.provider;

/**
 * Adds no members, so any implementation also serves as a RequestProvider.
 */
public interface ExtendedRequestProvider extends RequestProvider {
}
