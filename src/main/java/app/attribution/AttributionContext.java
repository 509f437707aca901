/*
 * Memberless marker type; AttributionFetcher casts each instance it receives to EventRequest to
 * read its event parameters.
 */
package app.attribution;

public interface AttributionContext {
}
