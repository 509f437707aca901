/*
 * Declares an empty type with no methods or constants to implement.
 */
package app.analytics6;

public interface TrackingFilter {
}
